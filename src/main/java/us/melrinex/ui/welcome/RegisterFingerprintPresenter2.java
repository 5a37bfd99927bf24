/*
 * Marker presenter type for the welcome-flow fingerprint step; it adds no methods.
 */
package us.melrinex.ui.welcome;

import us.melrinex.ui.base.View;
import us.melrinex.ui.register.RegisterFingerprintPresenter;

public interface RegisterFingerprintPresenter2<T extends View> extends RegisterFingerprintPresenter<T> {

}
