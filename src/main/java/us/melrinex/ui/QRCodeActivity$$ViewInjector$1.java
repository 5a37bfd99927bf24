/*
 * Click listener that keeps the target activity and, for each click let through by ButterKnife's
 * debouncing base class, calls its buttonOnClick, which finishes it.
 */
package us.melrinex.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QRCodeActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final QRCodeActivity$$ViewInjector injector;
  final QRCodeActivity activity;

  QRCodeActivity$$ViewInjector$1(QRCodeActivity$$ViewInjector injector, QRCodeActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.buttonOnClick();
  }
}
