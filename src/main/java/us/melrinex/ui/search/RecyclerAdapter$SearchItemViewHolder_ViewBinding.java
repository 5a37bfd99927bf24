/*
 * Binds the code and name text views of a search row onto RecyclerAdapter.SearchItemViewHolder.
 * Debounced taps on the row container go to onContainerClick, which selects the row's adapter
 * position. The port and header bindings build on this class through super calls.
 */
package us.melrinex.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public class RecyclerAdapter$SearchItemViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapter.SearchItemViewHolder target;

  private View containerView;

  public RecyclerAdapter$SearchItemViewHolder_ViewBinding(final RecyclerAdapter.SearchItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llContainer, "method 'onContainerClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the holder reference is dropped; the container keeps its listener and the holder keeps
    // its view fields.
    target = null;
  }
}
