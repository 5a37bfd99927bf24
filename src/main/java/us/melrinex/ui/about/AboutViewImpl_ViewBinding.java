/*
 * Binds `AboutViewImpl`'s toolbar and version text view and attaches click listeners to the three
 * about links, each calling the matching handler on the fragment. The clicked views are kept in
 * fields only so that `unbind` can remove their listeners later. `unbind` clears the fragment's
 * view fields and all three listeners, and it can succeed only once.
 */
package us.melrinex.ui.about;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public class AboutViewImpl_ViewBinding implements Unbinder {
  private AboutViewImpl target;

  private View moreClickView;
  private View termsClickView;
  private View privacyClickView;

  public AboutViewImpl_ViewBinding(final AboutViewImpl target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.about_toolbar, "field 'toolbar'", Toolbar.class);
    target.versionNumberTextView = Utils.findRequiredViewAsType(source, R.id.about_version_number_text_view, "field 'versionNumberTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.about_more_in_app, "method 'onMoreClick'");
    moreClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener holds the fragment through `target` until `unbind` removes it
        // from the view.
        target.onMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_terms_of_service, "method 'onTermsOfServiceClick'");
    termsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTermsOfServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_privacy_policy, "method 'onPrivacyPolicyClick'");
    privacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPrivacyPolicyClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second `unbind` throws `IllegalStateException` instead of
    // touching released views.
    this.target = null;

    target.toolbar = null;
    target.versionNumberTextView = null;

    // Removing each listener drops the view's reference to the anonymous class, and with it the
    // reference to the fragment.
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    termsClickView.setOnClickListener(null);
    termsClickView = null;
    privacyClickView.setOnClickListener(null);
    privacyClickView = null;
  }
}
