/*
 * Presenter for the about screen. `start` records an item view for "about", and `attach` shows the
 * build's version name. Each of the three link actions logs an "about" category event and then
 * shows a fixed string message; none of them opens a page. The actions use `getView`, so they
 * assume `attach` has already run.
 */
package us.melrinex.ui.about;

import android.content.Context;
import android.os.Bundle;

import us.melrinex.BuildConfiguration;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.ui.base.AbstractPresenter;

public class AboutPresenterImpl extends AbstractPresenter<AboutView> implements
    AboutPresenter<AboutView> {

  public AboutPresenterImpl(Context context, Tracker tracker,
      BuildConfiguration configuration) {
    super(context, tracker, configuration);
  }

  @Override public void start() {
    super.start();

    getTracker().trackItemView("about");
  }

  @Override public void attach(AboutView view, Bundle savedInstanceState) {
    super.attach(view, savedInstanceState);
    // Called after `super.attach`, so `getView` returns the view that was just attached.
    getView().showVersion(getBuildConfiguration().getVersionName());
  }

  @Override public void openMpcPage() {
    getTracker().trackCategoryEvent("about", "about_mpc");
    getView().showMessage(R.string.page_undef);
  }

  @Override public void openPrivacyPage() {
    getTracker().trackCategoryEvent("about", "about_privacy");
    getView().showMessage(R.string.page_undef2);
  }

  @Override public void openTermsPage() {
    getTracker().trackCategoryEvent("about", "about_terms");
    getView().showMessage(R.string.page_undef3);
  }
}
