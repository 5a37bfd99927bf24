/*
 * View contract for the PIN screen: error feedback, account creation, hand-off to fingerprint
 * registration and fingerprint area visibility.
 */
package us.melrinex.ui.welcome;

import us.melrinex.ui.base.View;

public interface LoginView extends View
{
	void showPinError();

	void showAccountCreation();

	void submitPin();

	void setFingerprintVisibility(final int visibility);
}
