/*
 * Click listener that CameraActivity$$ViewInjector attaches to the shooter button; each click that
 * passes the debounce calls the activity's onClickShooter.
 */
package us.melrinex.ui.camera;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final CameraActivity$$ViewInjector injector;
  final CameraActivity target;

  CameraActivity$$ViewInjector$2(final CameraActivity$$ViewInjector injector, final CameraActivity target) {
    super();
    this.injector = injector;
    this.target = target;
  }

  // called on a debounced click
  @Override public void a(View view) {
    target.onClickShooter();
  }
}
