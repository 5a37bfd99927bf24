/*
 * Binds PartnersViewImpl to its inflated layout. The constructor finds the toolbar and the three
 * partner buttons in source, stores the toolbar on the fragment and attaches debounced click
 * listeners that call the fragment's handlers. It keeps the buttons so that unbind can detach
 * those listeners and null every reference.
 */
package us.melrinex.ui.partners;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public class PartnersViewImpl_ViewBinding implements Unbinder {
  private PartnersViewImpl target;

  private View viewAci;

  private View viewAirside;

  private View viewAfa;

  public PartnersViewImpl_ViewBinding(final PartnersViewImpl target, final View source) {
    this.target = target;

    // The findRequired lookups throw an exception naming the field or method when the id is
    // missing from the layout, so they never leave a null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.aci_button, "method 'onAciClick'");
    viewAci = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onAciClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.airside_button, "method 'onAirsideClick'");
    viewAirside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onAirsideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.afa_button, "method 'onAfaClick'");
    viewAfa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onAfaClick();
      }
    });
  }

  @Override
  public void unbind() {
    final PartnersViewImpl target = this.target;
    // unbind may run only once for each binding; a second call throws because target is already
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;

    viewAci.setOnClickListener(null);
    viewAci = null;
    viewAirside.setOnClickListener(null);
    viewAirside = null;
    viewAfa.setOnClickListener(null);
    viewAfa = null;
  }
}
