/*
 * Binds the recycler list and toolbar of Iso3166ViewImpl from its layout and fails if either view
 * is missing; unbind clears both fields once and throws on a repeated call.
 */
package us.melrinex.ui.iso3166;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.melrinex.R;

public class Iso3166ViewImpl_ViewBinding implements Unbinder {
  private Iso3166ViewImpl target;

  public Iso3166ViewImpl_ViewBinding(Iso3166ViewImpl target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view, so a view of another type raises an error
    // naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.iso3166_recycler, "field 'recyclerView'",
        RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.iso3166_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    Iso3166ViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
