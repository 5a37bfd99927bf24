/*
 * Looks up each of the holder's thirteen views by id and assigns it to the matching field, and
 * unbind sets them all back to null. Every lookup is required and typed, so a missing id or a view
 * of the wrong class fails when the holder is built rather than when a field is later used.
 */
package us.melrinex.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.melrinex.R;
import us.melrinex.ui.widget.ImageOverlayTextView;

public class PassportItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target only between construction and unbind; null afterwards marks the binding as
   * spent.
   */
  private PassportItemViewHolder target;

  public PassportItemViewHolder_ViewBinding(PassportItemViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    // The selfie slot expects the app's ImageOverlayTextView, so the layout must use that class at
    // this id.
    target.imageViewSelfie = Utils.findRequiredViewAsType(source, R.id.imageViewSelfie, "field 'imageViewSelfie'", ImageOverlayTextView.class);
    target.imageViewCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'imageViewCheck'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewType = Utils.findRequiredViewAsType(source, R.id.textViewType, "field 'textViewType'", TextView.class);
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'textViewInfo'", TextView.class);
    target.tvExpiration = Utils.findRequiredViewAsType(source, R.id.tvExpiration, "field 'tvExpiration'", TextView.class);
    target.tvPhotoOutdated = Utils.findRequiredViewAsType(source, R.id.tvPhotoOutdated, "field 'tvPhotoOutdated'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    // vgDeleted and rushMyPassportBanner are checked only as ViewGroup, so any container type in
    // the layout passes.
    target.vgDeleted = Utils.findRequiredViewAsType(source, R.id.vgDeleted, "field 'vgDeleted'", ViewGroup.class);
    target.btnUndo = Utils.findRequiredViewAsType(source, R.id.btnUndo, "field 'btnUndo'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.rushMyPassportBanner = Utils.findRequiredViewAsType(source, R.id.rushMyPassportBanner, "field 'rushMyPassportBanner'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PassportItemViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set in this binding, so clearing the fields is all unbind needs to undo.
    target.container = null;
    target.imageViewSelfie = null;
    target.imageViewCheck = null;
    target.textViewName = null;
    target.textViewType = null;
    target.textViewInfo = null;
    target.tvExpiration = null;
    target.tvPhotoOutdated = null;
    target.ivEdit = null;
    target.vgDeleted = null;
    target.btnUndo = null;
    target.btnDelete = null;
    target.rushMyPassportBanner = null;
  }
}
