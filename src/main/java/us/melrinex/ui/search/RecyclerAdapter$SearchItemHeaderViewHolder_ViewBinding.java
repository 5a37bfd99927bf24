/*
 * Binds a generic search header row. The superclass binds code, name and the container click, then
 * this adds tvHeader and throws if the layout lacks a TextView with that id.
 */
package us.melrinex.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import us.melrinex.R;

public class RecyclerAdapter$SearchItemHeaderViewHolder_ViewBinding extends RecyclerAdapter$SearchItemViewHolder_ViewBinding {
  private RecyclerAdapter.SearchItemHeaderViewHolder target;

  public RecyclerAdapter$SearchItemHeaderViewHolder_ViewBinding(
      RecyclerAdapter.SearchItemHeaderViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }
}
