/*
 * Presenter contract for the intro screen: register and login presses, plus a signal that the
 * intro has been viewed.
 */
package us.melrinex.ui.welcome;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface IntroPresenter<T extends View> extends Presenter<T>
{
	void onRegisterClick();

	void onLoginClick();

	void onIntroSeen();
}
