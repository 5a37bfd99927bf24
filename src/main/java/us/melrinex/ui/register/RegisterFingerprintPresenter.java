/*
 * Presenter contract for the fingerprint step, adding only the skip action.
 */
package us.melrinex.ui.register;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface RegisterFingerprintPresenter<T extends View> extends Presenter<T> {

    void onSkip();

}
