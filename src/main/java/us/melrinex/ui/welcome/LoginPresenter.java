/*
 * Contract for the PIN login screen: a completed PIN entry and a reset-PIN request.
 */
package us.melrinex.ui.welcome;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface LoginPresenter<T extends View> extends Presenter<T>
{
	void onPinEntered(String pin);

	void onResetPin();
}
