/*
 * Binds the header row's single text view onto RecyclerAdapter.HeaderViewHolder and throws if the
 * layout lacks it. unbind only forgets the holder and leaves headerText set.
 */
package us.melrinex.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.melrinex.R;

public class RecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapter.HeaderViewHolder target;

  public RecyclerAdapter$HeaderViewHolder_ViewBinding(RecyclerAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
