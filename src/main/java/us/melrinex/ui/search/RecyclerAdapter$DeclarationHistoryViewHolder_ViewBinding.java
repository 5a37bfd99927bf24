/*
 * Binds the ten views of a declaration-history row onto
 * RecyclerAdapter.DeclarationHistoryViewHolder. Each lookup finds a required view by id in the
 * row's root, checks its class and stores it in the matching holder field. No listeners are set
 * here, because the holder wires its own clicks after binding. unbind only drops this object's
 * holder reference; the holder's fields stay set.
 */
package us.melrinex.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.melrinex.R;

public class RecyclerAdapter$DeclarationHistoryViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapter.DeclarationHistoryViewHolder target;

  public RecyclerAdapter$DeclarationHistoryViewHolder_ViewBinding(final RecyclerAdapter.DeclarationHistoryViewHolder target,
      View source) {
    this.target = target;

    // An id missing from the inflated layout, or a view of another class, makes binding throw with
    // this field named in the message.
    target.portKindIcon = Utils.findRequiredViewAsType(source, R.id.portKindIcon, "field 'portKindIcon'", ImageView.class);
    target.portName = Utils.findRequiredViewAsType(source, R.id.portName, "field 'portName'", TextView.class);
    target.lineName = Utils.findRequiredViewAsType(source, R.id.lineName, "field 'lineName'", TextView.class);
    target.passengers = Utils.findRequiredViewAsType(source, R.id.passengers, "field 'passengers'", TextView.class);
    target.passports = Utils.findRequiredViewAsType(source, R.id.passports, "field 'passports'", TextView.class);
    target.submitted = Utils.findRequiredViewAsType(source, R.id.submitted, "field 'submitted'", TextView.class);
    target.declareAgain = Utils.findRequiredViewAsType(source, R.id.declareAgain, "field 'declareAgain'", Button.class);
    target.holderView = Utils.findRequiredViewAsType(source, R.id.holderView, "field 'holderView'", ConstraintLayout.class);
    target.qrCodeIcon = Utils.findRequiredViewAsType(source, R.id.qrCodeIcon, "field 'qrCodeIcon'", ImageView.class);
    target.expiration = Utils.findRequiredViewAsType(source, R.id.expiration, "field 'expiration'", TextView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
