/*
 * View contract the fingerprint presenter drives: the idle icon loop and the two result states.
 */
package us.melrinex.ui.register;

import us.melrinex.ui.base.View;

public interface RegisterFingerprintView extends View {

    void scheduleIconAnimation();

    void showSuccess();

    void showFailure();

}
