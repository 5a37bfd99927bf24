/*
 * Binds PassportsViewImpl's view fields to the views found by id in its inflated layout. It also
 * routes clicks on the add button to onAddClick through a debouncing listener. unbind clears those
 * fields and the listener, and it does nothing on a second call.
 */
package us.melrinex.ui.passports;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import us.melrinex.R;

public class PassportsViewImpl_ViewBinding implements Unbinder {
  private PassportsViewImpl target;

  /**
   * Kept so unbind can detach the click listener from the same view after the target's field is
   * cleared.
   */
  private View fabAddView;

  public PassportsViewImpl_ViewBinding(final PassportsViewImpl target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.vgEmpty = Utils.findRequiredViewAsType(source, R.id.vgEmpty, "field 'vgEmpty'", ViewGroup.class);
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'textViewHeader'", TextView.class);
    // Looked up as a plain View first because the same view serves both as the fabAdd field and as
    // the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onAddClick'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a repeated unbind finds null and skips every step
    // instead of failing.
    PassportsViewImpl target = this.target;
    this.target = null;
    if (target != null) {
      target.recyclerView = null;
      target.vgEmpty = null;
      target.textViewHeader = null;
      target.fabAdd = null;
      target.toolbar = null;
    }
    if (fabAddView != null) {
      fabAddView.setOnClickListener(null);
      fabAddView = null;
    }
  }
}
