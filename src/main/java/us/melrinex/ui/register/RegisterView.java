/*
 * View contract for PIN entry, save state and the move to fingerprint enrollment.
 */
package us.melrinex.ui.register;

import us.melrinex.ui.base.View;

public interface RegisterView extends View {

    void showPinError();

    void enableSave();

    void disableSave();

    String getPin();

    void navigateToFingerprint();

}
