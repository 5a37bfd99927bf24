/*
 * Binds ReceiptsFragment's two container fields and its click handler to views in the inflated
 * layout, and undoes all of it in unbind(). The constructor throws if a required view is absent or
 * has the wrong type. unbind() may be called only once, since a second call finds target already
 * cleared and throws.
 */
package us.melrinex.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlatro.mpc.sdk.ui.receipt.ReceiptContainer;

import us.melrinex.R;

public class ReceiptsFragment_ViewBinding implements Unbinder {
  private ReceiptsFragment target;

  private View clickView;

  public ReceiptsFragment_ViewBinding(final ReceiptsFragment target, View source) {
    this.target = target;

    View view;
    target.receiptsEmptyContainer = Utils.findRequiredViewAsType(source, R.id.receipts_empty_container, "field 'receiptsEmptyContainer'", ViewGroup.class);
    target.receiptsContainer = Utils.findRequiredViewAsType(source, R.id.receipts_container, "field 'receiptsContainer'", ReceiptContainer.class);
    view = Utils.findRequiredView(source, R.id.fragment_receipts_item, "method 'onClick'");
    clickView = view;
    // The debouncing listener forwards each accepted click to ReceiptsFragment.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiptsEmptyContainer = null;
    target.receiptsContainer = null;

    // The listener captures target, so removing it lets the fragment be released together with the
    // view.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
