/*
 * View contract the intro presenter drives: progress, unlock versus register options, the login
 * screen and the SafetyNet warning.
 */
package us.melrinex.ui.welcome;

import us.melrinex.ui.base.View;

public interface IntroView extends View
{
	void showProgress();

	void showUnlockOption();

	void showRegisterOption();

	void showLoginScreen();

	void showSafetyNetWarning();
}
