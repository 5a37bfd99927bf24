/*
 * Presenter contract for the partners screen: one action per partner button.
 */
package us.melrinex.ui.partners;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface PartnersPresenter<T extends View> extends Presenter<T> {
  void openAci();

  void openAirside();

  void openAfa();
}
