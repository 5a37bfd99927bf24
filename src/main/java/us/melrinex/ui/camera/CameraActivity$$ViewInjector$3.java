/*
 * Click listener that CameraActivity$$ViewInjector attaches to the close button; each click that
 * passes the debounce calls the activity's onClickClose.
 */
package us.melrinex.ui.camera;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  final CameraActivity$$ViewInjector injector;
  final CameraActivity target;

  CameraActivity$$ViewInjector$3(final CameraActivity$$ViewInjector injector, final CameraActivity target) {
    super();
    this.injector = injector;
    this.target = target;
  }

  // called on a debounced click
  @Override public void a(View view) {
    target.onClickClose();
  }
}
