/*
 * Fills the view's container and image lists from required, typed lookups, and unbind nulls both
 * lists.
 */
package us.melrinex.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.melrinex.R;

public class PassportThumbnailView_ViewBinding implements Unbinder {
  /**
   * Null once unbound; a second unbind throws.
   */
  private PassportThumbnailView target;

  public PassportThumbnailView_ViewBinding(PassportThumbnailView target, View source) {
    this.target = target;

    // List order follows the id order here, and addPassportId relies on it: thumbnail i goes to
    // the i-th image view and container i to the i-th container. Required lookups throw on a
    // missing id, so no null is ever filtered out.
    target.containers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cont0_0, "field 'containers'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.cont0_1, "field 'containers'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.cont0_2, "field 'containers'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.cont1, "field 'containers'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.cont2, "field 'containers'", ViewGroup.class));
    // Nine image views match the nine-id cap in addPassportId, so its index never runs past this
    // list.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv0_0, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv0_1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv0_2, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv1_0, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv1_1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv1_2, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv2_0, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv2_1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv2_2, "field 'imageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    PassportThumbnailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After unbind both lists are null, so addPassportId and clear must not run on the view again.
    this.target = null;

    target.containers = null;
    target.imageViews = null;
  }
}
