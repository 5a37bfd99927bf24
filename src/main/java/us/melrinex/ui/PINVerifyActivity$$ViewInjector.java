/*
 * Connects PINVerifyActivity's layout to its code: the PIN field is bound to pinView, the login
 * button calls login and the reset button calls resetPin. Both buttons use debouncing listeners,
 * and a missing id makes findRequiredView fail with the description passed beside it.
 */
package us.melrinex.ui;

import android.view.View;

import butterknife.ButterKnife;

import us.melrinex.ui.view.PINView;

/**
 * View injector class used to bind views of {@link us.melrinex.ui.PINVerifyActivity}
 */

public class PINVerifyActivity$$ViewInjector<T extends PINVerifyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, us.melrinex.R.id.view_pin_verify, "field 'pinView'");
    target.pinView = (PINView) finder.castView(view, us.melrinex.R.id.view_pin_verify, "field 'pinView'");
    view = finder.findRequiredView(source, us.melrinex.R.id.btn_login, "method 'loginOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.login();
        }
      });
    // The local view variable is reused, so from here on it refers to the reset button rather than
    // the login button.
    view = finder.findRequiredView(source, us.melrinex.R.id.btn_reset, "method 'resetPINOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.resetPin();
        }
      });
  }

  @Override public void reset(T target) {
    target.pinView = null;
  }
}
