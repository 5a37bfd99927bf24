/*
 * Binds QRCodeActivity's image view field and attaches a click listener to a second view that
 * calls buttonOnClick; findRequiredView fails if either view is absent from the layout.
 */
package us.melrinex.ui;

import android.view.View;

import butterknife.ButterKnife;

public class QRCodeActivity$$ViewInjector<T extends us.melrinex.ui.QRCodeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 0x7f0d0092, "field 'imageView'");
    target.imageView = finder.castView(view, 0x7f0d0092, "field 'imageView'");
    view = finder.findRequiredView(source, 0x7f0d0093, "method 'buttonOnClick'");
    view.setOnClickListener(new QRCodeActivity$$ViewInjector$1(this, target));
  }

  /**
   * Only the image field is cleared here; the click listener stays attached to its view.
   */
  @Override public void reset(T target) {
    target.imageView = null;
  }
}
