/*
 * Declares the three service-screen actions a presenter handles for a view.
 */
package us.melrinex.ui.services;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface ServicesPresenter<T extends View> extends Presenter<T> {
    void onMpcServiceSelected();

    void onRushMyPassportSelected();

    void onDeclarationHistorySelected();
}
