/*
 * Fills the fragment's four view fields by id from the inflated root and clears them again on
 * unbind. findRequiredViewAsType throws if a view is missing or has the wrong type. unbind can
 * succeed only once, because target is set to null.
 */
package us.melrinex.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.melrinex.R;

public class SearchViewImpl_ViewBinding implements Unbinder {
  private SearchViewImpl target;

  public SearchViewImpl_ViewBinding(SearchViewImpl target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.noResultTextView = Utils.findRequiredViewAsType(source, R.id.no_result_tv, "field 'noResultTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SearchViewImpl target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.group = null;
    target.noResultTextView = null;
    target.toolbar = null;
  }
}
