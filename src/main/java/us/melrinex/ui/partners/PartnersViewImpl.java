/*
 * Fragment for the partners screen. It gives AbstractFragmentView its layout id and its
 * Dagger-injected presenter, makes the toolbar the activity's action bar with an up arrow and a
 * title, and forwards each partner button click, wired through PartnersViewImpl_ViewBinding, to
 * the presenter. Pressing up finishes the hosting activity with a custom exit transition.
 */
package us.melrinex.ui.partners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;

public class PartnersViewImpl extends AbstractFragmentView implements PartnersView {

  /**
   * Set by PartnersViewImpl$$InjectAdapter and null until then; every click handler dereferences
   * it.
   */
  @Inject PartnersPresenter<PartnersView> presenter;

  @BindView(R.id.toolbar) Toolbar toolbar;

  public static PartnersViewImpl newInstance() {
    return new PartnersViewImpl();
  }

  @Override public Presenter getPresenter() {
    return presenter;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    // setupToolbar reads the toolbar field, so it is called only after super.onCreateView has
    // returned the view.
    setupToolbar();
    return view;
  }

  @OnClick(R.id.aci_button)
  void onAciClick() {
    presenter.openAci();
  }

  @OnClick(R.id.airside_button)
  void onAirsideClick() {
    presenter.openAirside();
  }

  @OnClick(R.id.afa_button)
  void onAfaClick() {
    presenter.openAfa();
  }

  @Override public int getLayoutResId() {
    return R.layout.fragment_partners;
  }

  private void setupToolbar() {
    // Without this the fragment gets no onOptionsItemSelected calls, and the up arrow does
    // nothing.
    setHasOptionsMenu(true);
    final AppCompatActivity activity = (AppCompatActivity) getActivity();
    // getActivity() is null while the fragment is detached, and the cast requires the host to be
    // an AppCompatActivity.
    if (activity != null) {
      activity.setSupportActionBar(toolbar);
      activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      activity.getSupportActionBar().setTitle(R.string.partners_toolbar_title);
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      requireActivity().finish();
      requireActivity().overridePendingTransition(2130772026, 2130772024);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
