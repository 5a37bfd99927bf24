/*
 * Extends the search-row binding with the coming-soon view of a port row. That view is looked up
 * as a plain View, so any view class with this id satisfies it.
 */
package us.melrinex.ui.search;

import android.view.View;

import butterknife.internal.Utils;

import us.melrinex.R;

public class RecyclerAdapter$PortSearchItemViewHolder_ViewBinding extends RecyclerAdapter$SearchItemViewHolder_ViewBinding {
  private RecyclerAdapter.PortSearchItemViewHolder target;

  public RecyclerAdapter$PortSearchItemViewHolder_ViewBinding(
      RecyclerAdapter.PortSearchItemViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.tvComingSoon = Utils.findRequiredView(source, R.id.tvComingSoon, "field 'tvComingSoon'");
  }
}
