/*
 * Fragment for the about screen. It gives `AbstractFragmentView` its layout id and injected
 * presenter, and makes its toolbar the activity's action bar with an up arrow. It forwards the
 * three link clicks to the presenter and shows the version string the presenter passes to
 * `showVersion`. Pressing up finishes the host activity with a slide animation.
 */
package us.melrinex.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;

/**
 * Provides information about Mobile Passport
 */
public class AboutViewImpl extends AbstractFragmentView implements AboutView {

  public static AboutViewImpl newInstance() {
    return new AboutViewImpl();
  }

  @Inject AboutPresenter<AboutView> presenter;

  @BindView(R.id.about_toolbar) Toolbar toolbar;
  @BindView(R.id.about_version_number_text_view) TextView versionNumberTextView;

  @Override public Presenter getPresenter() {
    return presenter;
  }

  @Override public int getLayoutResId() {
    return R.layout.fragment_about;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // `setupToolbar` reads the toolbar field, so it runs only after `super.onCreateView` has
    // produced the root view.
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    setupToolbar();

    return rootView;
  }

  private void setupToolbar() {
    // Without this, `onOptionsItemSelected` would not receive the up-arrow click.
    setHasOptionsMenu(true);

    AppCompatActivity activity = (AppCompatActivity) getActivity();
    // `getActivity` is null when the fragment is not attached, and then the toolbar setup is
    // skipped.
    if (activity != null) {
      activity.setSupportActionBar(toolbar);
      activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      activity.getSupportActionBar().setTitle(R.string.about_toolbar_title);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      requireActivity().finish();
      // Set right after `finish`, this makes the about screen slide out to the right while the
      // previous screen slides in from the left.
      requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The view ids for these click handlers are attached in `AboutViewImpl_ViewBinding`, not here.
   */
  @OnClick void onMoreClick() {
    presenter.openMpcPage();
  }

  @OnClick void onTermsOfServiceClick() {
    presenter.openTermsPage();
  }

  @OnClick void onPrivacyPolicyClick() {
    presenter.openPrivacyPage();
  }

  /**
   * `versionNumberTextView` must already be bound when the presenter calls this from `attach`.
   */
  @Override public void showVersion(String version) {
    versionNumberTextView.setText(version);
  }
}
