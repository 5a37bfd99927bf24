/*
 * Binds the footer row's info and email text views onto the footer holder and throws if either is
 * missing. The adapter fills their text and click listener on bind. unbind only drops the holder
 * reference.
 */
package us.melrinex.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.melrinex.R;

public class RecyclerAdapter$SearchLineItemFooterViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapter.SearchLineItemFooterViewHolder target;

  public RecyclerAdapter$SearchLineItemFooterViewHolder_ViewBinding(
      RecyclerAdapter.SearchLineItemFooterViewHolder target, View source) {
    this.target = target;

    target.tvInfoText = Utils.findRequiredViewAsType(source, R.id.tvInfoText, "field 'tvInfoText'", TextView.class);
    target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tvSendEmail, "field 'tvSendEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
