/*
 * Marker view type for the welcome-flow fingerprint step; it adds no methods.
 */
package us.melrinex.ui.welcome;

import us.melrinex.ui.register.RegisterFingerprintView;

public interface RegisterFingerprintView2 extends RegisterFingerprintView {

}
