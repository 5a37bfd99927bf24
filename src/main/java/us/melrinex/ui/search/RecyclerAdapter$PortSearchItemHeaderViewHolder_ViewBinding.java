/*
 * Binds a port-group header row. The superclass chain first binds code, name, the coming-soon view
 * and the container click, then tvHeader is added. The inherited unbind clears only the base
 * class's holder reference.
 */
package us.melrinex.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import us.melrinex.R;

public class RecyclerAdapter$PortSearchItemHeaderViewHolder_ViewBinding extends RecyclerAdapter$PortSearchItemViewHolder_ViewBinding {
  private RecyclerAdapter.PortSearchItemHeaderViewHolder target;

  public RecyclerAdapter$PortSearchItemHeaderViewHolder_ViewBinding(
      RecyclerAdapter.PortSearchItemHeaderViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }
}
