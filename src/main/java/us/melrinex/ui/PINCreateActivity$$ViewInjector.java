/*
 * Binds the PIN entry view of PINCreateActivity and routes taps on the save button to savePin
 * through a debouncing listener, so quick repeat taps do not each start a save.
 */
package us.melrinex.ui;

import android.view.View;

import butterknife.ButterKnife;

import us.melrinex.ui.view.PINView;

/**
 * View injector class used to bind views of {@link us.melrinex.ui.PINCreateActivity}
 */

public class PINCreateActivity$$ViewInjector<T extends PINCreateActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, us.melrinex.R.id.view_pin, "field 'pinView'");
    target.pinView = (PINView) finder.castView(view, us.melrinex.R.id.view_pin, "field 'pinView'");
    view = finder.findRequiredView(source, us.melrinex.R.id.btn_save_pin, "method 'savePINOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.savePin();
        }
      });
  }

  @Override public void reset(T target) {
    // Clears only the view field; the listener set on the save button is left in place.
    target.pinView = null;
  }
}
