/*
 * Runs PIN entry on top of the shared fingerprint unlock. A typed PIN is first format-checked with
 * PinHelper, then passed to unlockWithPin. Success either asks the view to register a fingerprint
 * or opens MainActivity. Any failure shows the PIN error and clears the cryptography helper. The
 * fingerprint hooks show or hide the view's fingerprint area.
 */
package us.melrinex.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.data.PinHelper;
import us.melrinex.data.RealmFileManager;
import us.melrinex.data.RealmRepository;
import us.melrinex.ui.MainActivity;

public class LoginPresenterImpl extends AbstractAuthenticationPresenter<LoginView> implements LoginPresenter<LoginView>
{
	public LoginPresenterImpl(
		final Context context,
		final Tracker tracker,
		final BuildConfiguration buildConfiguration,
		final RealmFileManager fileManager,
		final RealmRepository repository,
		final CryptographyHelper cryptographyHelper,
		final Intent clearTaskIntent,
		final Intent clearStackIntent,
		final FingerprintHelper fingerprintHelper,
		final MpcConfiguration mpcConfiguration)
	{
		super(
			context, tracker, buildConfiguration, cryptographyHelper, fileManager, repository, fingerprintHelper, clearTaskIntent,
			clearStackIntent, mpcConfiguration);
	}

	@Override
	public void start()
	{
		super.start();
		getTracker().trackItemView("enter_pin");
	}

	@Override
	public void onPinEntered(final String pin)
	{
		// A badly formed PIN never reaches the file manager.
		if (PinHelper.isInvalidPin(pin))
		{
			showWrongPin();
			return;
		}

		if (unlockWithPin(pin))
		{
			fingerprintHelper.trackTouchIdEnrollment();
			// With a usable sensor and no stored PIN, submitPin hands over to fingerprint
			// registration. With a usable sensor and a stored PIN, the PIN-instead event is
			// tracked and MainActivity opens. If the sensor cannot authenticate, MainActivity
			// opens without tracking.
			if (fingerprintHelper.canAuthenticate() && fingerprintHelper.hasNoStoredPin())
			{
				getView().submitPin();
			}
			else
			{
				if (fingerprintHelper.canAuthenticate() && fingerprintHelper.hasStoredPin())
				{
					getTracker().trackCategoryEvent("touch_id", "touch_id_pin_instead");
				}
				getView().startActivity2(MainActivity.createIntent(getContext()));
			}
		}
		else
		{
			showWrongPin();
		}
	}

	@Override
	public void onResetPin()
	{
		// Account creation is offered only when the database exists. Otherwise the presenter logs
		// and opens MainActivity.
		if (fileManager.databaseExists())
		{
			getView().showAccountCreation();
		}
		else
		{
			Timber.w("The user should not be able to reach this point!");
			getView().startActivity2(MainActivity.createIntent(getContext()));
		}
	}

	private void showWrongPin()
	{
		getView().showPinError();
		// The helper is cleared after every wrong attempt, whether the format was invalid or the
		// file manager rejected the PIN.
		cryptographyHelper.clear();
	}

	@Override
	protected void onUnlocked(final String pin)
	{
		if (unlockWithPin(pin))
		{
			getTracker().trackCategoryEvent("touch_id", "touch_id_unlocked");
			getView().startActivity2(MainActivity.createIntent(getContext()));
		}
	}

	@Override
	protected void onFingerprintDisabled()
	{
		getView().setFingerprintVisibility(View.VISIBLE);
	}

	@Override
	protected void onFingerprintError()
	{
		getView().setFingerprintVisibility(View.GONE);
	}
}
