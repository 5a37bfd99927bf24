/*
 * Presenter contract for the trip entry screen: it opens the passport, port, line and terminal
 * pickers, submits the trip and handles the history action.
 */
package us.melrinex.ui.declarationEntryPoint;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface DeclarationEntryPointPresenter<T extends View> extends Presenter<T> {
    void openPassportSelector();

    void openPortSearch();

    void openTerminalSearch();

    void submitTrip();

    void onHistoryClick();

    void openLineSearch();
}
