/*
 * Presenter contract for the about screen, adding one action per link on that screen to the base
 * `Presenter` for view type `T`.
 */
package us.melrinex.ui.about;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

@SuppressWarnings("unused")
public interface AboutPresenter<T extends View> extends Presenter<T> {

  void openMpcPage();

  void openPrivacyPage();

  void openTermsPage();
}
