/*
 * Presenter for the partners screen. start logs a view of "partners_sponsors". Each open method is
 * reached from a button in PartnersViewImpl; it logs a category event under that same key, then
 * asks the attached view to show the matching link string as a message.
 */
package us.melrinex.ui.partners;

import android.content.Context;

import us.melrinex.BuildConfiguration;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.ui.base.AbstractPresenter;

public class PartnersPresenterImpl extends AbstractPresenter<PartnersView> implements PartnersPresenter<PartnersView> {

  public PartnersPresenterImpl(final Context context, final Tracker tracker,
      final BuildConfiguration buildConfiguration) {
    super(context, tracker, buildConfiguration);
  }

  @Override
  public void start() {
    super.start();
    getTracker().trackItemView("partners_sponsors");
  }

  @Override
  public void openAci() {
    getTracker().trackCategoryEvent("partners_sponsors", "partners_aci");
    getView().showMessage(R.string.partners_aci_link);
  }

  @Override
  public void openAirside() {
    getTracker().trackCategoryEvent("partners_sponsors", "partners_airside");
    getView().showMessage(R.string.partners_airside_link);
  }

  @Override
  public void openAfa() {
    getTracker().trackCategoryEvent("partners_sponsors", "partners_afa");
    getView().showMessage(R.string.partners_afa_link);
  }
}
