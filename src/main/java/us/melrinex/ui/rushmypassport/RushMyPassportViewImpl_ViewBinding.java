/*
 * Binds the toolbar field of a RushMyPassportViewImpl and sends debounced taps on the apply-now
 * button to onApplyNowClicked. The button is not stored on the target; this class keeps it only so
 * unbind can remove its listener.
 */
package us.melrinex.ui.rushmypassport;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public final class RushMyPassportViewImpl_ViewBinding implements Unbinder {
  private RushMyPassportViewImpl target;

  private View applyNowView;

  public RushMyPassportViewImpl_ViewBinding(final RushMyPassportViewImpl target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // If this id is missing from the layout, binding throws, and this description names the click
    // method in the error.
    view = Utils.findRequiredView(source, R.id.btnApplyNow, "method 'onApplyNowClicked'");
    applyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RushMyPassportViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    applyNowView.setOnClickListener(null);
    applyNowView = null;
  }
}
