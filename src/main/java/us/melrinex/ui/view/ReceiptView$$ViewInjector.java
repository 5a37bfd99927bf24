/*
 * Binds ReceiptView's widget fields and click handlers from a view hierarchy, and clears the
 * fields again. inject casts each found view to its field's type and attaches debounced click
 * listeners to the QR code image and the zoom button. reset only nulls the fields and leaves the
 * listeners on the views.
 */
package us.melrinex.ui.view;

import android.view.View;

import butterknife.ButterKnife;

public class ReceiptView$$ViewInjector<T extends ReceiptView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.a(source, 2131558698, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, 2131558698, "field 'textViewDate'");
    view = finder.a(source, 2131558699, "field 'imageViewSelfie'");
    target.imageViewSelfie = finder.castView(view, 2131558699, "field 'imageViewSelfie'");
    view = finder.a(source, 2131558701, "field 'textViewGivenName'");
    target.textViewGivenName = finder.castView(view, 2131558701, "field 'textViewGivenName'");
    view = finder.a(source, 2131558700, "field 'textViewSurName'");
    target.textViewSurName = finder.castView(view, 2131558700, "field 'textViewSurName'");
    view = finder.a(source, 2131558702, "field 'textViewCitizenshipCode'");
    target.textViewCitizenshipCode = finder.castView(view, 2131558702, "field 'textViewCitizenshipCode'");
    view = finder.a(source, 2131558703, "field 'textViewNumber'");
    target.textViewNumber = finder.castView(view, 2131558703, "field 'textViewNumber'");
    view = finder.a(source, 2131558704, "field 'textViewExpirationDate'");
    target.textViewExpirationDate = finder.castView(view, 2131558704, "field 'textViewExpirationDate'");
    // This view is both a field and a click target, so it gets a field assignment and a listener.
    view = finder.a(source, 2131558705, "field 'imageViewQRCode' and method 'qrcodeOnClick'");
    target.imageViewQRCode = finder.castView(view, 2131558705, "field 'imageViewQRCode'");
    view.setOnClickListener(new ReceiptView$$ViewInjector$1(this, target));
    // The zoom button has no field, only a click listener, so reset has nothing to clear for it.
    view = finder.a(source, 2131558706, "method 'zoomOnClick'");
    view.setOnClickListener(new ReceiptView$$ViewInjector$2(this, target));
  }

  @Override public void reset(T target) {
    target.textViewDate = null;
    target.imageViewSelfie = null;
    target.textViewGivenName = null;
    target.textViewSurName = null;
    target.textViewCitizenshipCode = null;
    target.textViewNumber = null;
    target.textViewExpirationDate = null;
    target.imageViewQRCode = null;
  }
}
