/*
 * Unlocks the local encrypted database for the welcome screens, either with a typed PIN or with a
 * fingerprint that decrypts a stored PIN. start begins a fingerprint decrypt authentication. On
 * success, the PIN is decrypted and passed to the subclass's onUnlocked. If the helper reports its
 * crypto fallback instead, the PIN is decrypted, re-stored through a second encrypt
 * authentication, and only then unlocked. unlockWithPin opens the database through the file
 * manager, initializes the MpcUi SDK with the cryptography helper's secret key, starts the two
 * injected intents as services and migrates receipts. Subclasses react through onUnlocked and the
 * empty onFingerprintDisabled and onFingerprintError hooks.
 */
package us.melrinex.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.mpc.sdk.ui.MpcUi;

import javax.crypto.IllegalBlockSizeException;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.data.ReEncryptionFailedException;
import us.melrinex.data.RealmFileManager;
import us.melrinex.data.RealmRepository;
import us.melrinex.data.ReceiptsMigration;
import us.melrinex.ui.base.AbstractPresenter;
import us.melrinex.ui.base.View;

public abstract class AbstractAuthenticationPresenter<T extends View> extends AbstractPresenter<T>
{
	protected CryptographyHelper          cryptographyHelper;
	protected FingerprintHelper           fingerprintHelper;
	protected RealmFileManager            fileManager;
	protected MpcConfiguration            mpcConfiguration;
	protected RealmRepository             repository;
	private final Intent                  clearTaskIntent;
	private final Intent                  clearStackIntent;

	public AbstractAuthenticationPresenter(
		final Context context,
		final Tracker tracker,
		final BuildConfiguration buildConfiguration,
		final CryptographyHelper cryptographyHelper,
		final RealmFileManager fileManager,
		final RealmRepository repository,
		final FingerprintHelper fingerprintHelper,
		final Intent clearTaskIntent,
		final Intent clearStackIntent,
		final MpcConfiguration mpcConfiguration)
	{
		super(context, tracker, buildConfiguration);
		this.cryptographyHelper = cryptographyHelper;
		this.fileManager = fileManager;
		this.repository = repository;
		this.fingerprintHelper = fingerprintHelper;
		this.clearTaskIntent = clearTaskIntent;
		this.clearStackIntent = clearStackIntent;
		this.mpcConfiguration = mpcConfiguration;
	}

	@Override
	public void start()
	{
		super.start();
		// Listening starts on each start with a new callback. It is stopped again in detach and
		// after a successful PIN unlock.
		this.fingerprintHelper.startDecryptAuthentication(new FingerprintCallbackImpl());
	}

	// Re-encrypts the stored PIN with a fresh fingerprint authentication.
	private void migrateFingerprintPin()
	{
		try
		{
			// The PIN is decrypted with the current authentication before anything is reset. The
			// listener is then stopped and the helper is reset with a new cancellation signal, so
			// the encrypt authentication starts from a clean state.
			final String decryptedPin = fingerprintHelper.decryptPin();
			fingerprintHelper.stopListening();
			fingerprintHelper.reset();
			fingerprintHelper.createCancellationSignal();
			fingerprintHelper.startEncryptAuthentication(true, new MigrateFingerprintCallbackImpl(decryptedPin));
		}
		catch (final IllegalBlockSizeException ex)
		{
			// A decrypt failure follows the same path as in unlockWithFingerprint: a short toast,
			// then the fingerprint error hook.
			getView().showShortToast(R.string.error_could_not_decrypt_pin);
			AbstractAuthenticationPresenter.this.onFingerprintError();
		}
	}

	/**
	 * Receives the plain PIN after a fingerprint success. Both implementations in this package
	 * pass it to unlockWithPin.
	 */
	protected abstract void onUnlocked(String pin);

	/**
	 * No-op by default. It runs when the helper reports onDecryptReady, and LoginPresenterImpl
	 * overrides it to show the fingerprint area.
	 */
	protected void onFingerprintDisabled()
	{

	}

	/**
	 * No-op by default. It is reached when the sensor is unavailable, when no PIN is stored, when
	 * initialization fails, or when the stored PIN cannot be decrypted.
	 */
	protected void onFingerprintError()
	{

	}

	private void unlockWithFingerprint()
	{
		Timber.d("Fingerprint authentication successful!");
		try
		{
			final String pin = fingerprintHelper.decryptPin();
			AbstractAuthenticationPresenter.this.onUnlocked(pin);
		}
		catch (final IllegalBlockSizeException ex)
		{
			getView().showShortToast(R.string.error_could_not_decrypt_pin);
			AbstractAuthenticationPresenter.this.onFingerprintError();
		}
	}

	@Override
	public void detach()
	{
		// The listener started in start must be stopped here, or sensor callbacks would keep
		// arriving for a presenter that is being detached.
		fingerprintHelper.stopListening();
		super.detach();
	}

	/**
	 * Returns false with no side effects beyond a toast when the file manager rejects the PIN or
	 * re-encryption fails. The SDK setup, service starts and receipt migration below run only
	 * after a successful unlock.
	 */
	protected boolean unlockWithPin(String pin)
	{
		try
		{
			if (!fileManager.unlock(getContext(), pin))
			{
				return false;
			}
		}
		catch (final ReEncryptionFailedException ex)
		{
			Toast.makeText(getContext(), R.string.error_descrypt_failed_when_unlock, Toast.LENGTH_LONG).show();
			return false;
		}
		// The SDK is set up only after the unlock succeeded, using the secret key held by the
		// cryptography helper.
		final MpcUi mpcUi = MpcUi.initialize(getContext(), mpcConfiguration, cryptographyHelper.getSecretKey());
		mpcUi.hasReceipts(getContext());

		// Fingerprint input is no longer needed once the PIN has unlocked the database. The two
		// intents given at construction are then started as services.
		fingerprintHelper.stopListening();
		getView().startService2(clearTaskIntent);
		getView().startService2(clearStackIntent);

		// Receipt migration runs before startMpcUi records the last-updated time.
		migrateReceipts(mpcUi);
		startMpcUi(mpcUi);

		return true;
	}

	/**
	 * Records the last-updated time in the SDK. A null instance only logs a warning.
	 */
	private void startMpcUi(final MpcUi mpcUi)
	{
		if (mpcUi != null)
		{
			mpcUi.setLastUpdated(getContext());
		}
		else
		{
			Timber.w("MpcUi is null!");
		}
	}

	/**
	 * ReceiptsMigration runs only when the SDK reports receipts. Otherwise, and for a null
	 * instance, the method only logs.
	 */
	private void migrateReceipts(final MpcUi mpcUi)
	{
		if (mpcUi != null)
		{
			if (mpcUi.hasReceipts(getContext()))
			{
				new ReceiptsMigration(getContext(), repository, mpcUi).migrateReceipts();
			}
			else
			{
				Timber.w("Secret key is not valid!");
			}
		}
		else
		{
			Timber.w("MpcUi is null!");
		}
	}

	/**
	 * Handles every fingerprint outcome except success. Unavailable, no stored PIN and init
	 * failure all go to onFingerprintError, and decrypt-ready goes to onFingerprintDisabled.
	 * Lockout, help and failed scans only show toasts.
	 */
	private abstract class BaseFingerprintCallback implements FingerprintHelper.Callback
	{
		@Override
		public void onUnavailable()
		{
			AbstractAuthenticationPresenter.this.onFingerprintError();
		}

		@Override
		public void onNoStoredPin()
		{
			AbstractAuthenticationPresenter.this.onFingerprintError();
		}

		@Override
		public void onInitFailed()
		{
			AbstractAuthenticationPresenter.this.onFingerprintError();
		}

		@Override
		public void onDecryptReady()
		{
			AbstractAuthenticationPresenter.this.onFingerprintDisabled();
		}

		@Override
		public void onLockedOut()
		{
			getView().showShortToast(R.string.prompt_touch_id_lock_out);
		}

		@Override
		public void onHelp(final CharSequence helpString)
		{
			getView().showLongToast(helpString.toString());
		}

		@Override
		public void onFailed()
		{
			getView().showShortToast(R.string.touch_id_scanner_failed_message);
		}
	}

	/**
	 * Callback for the second, encrypt authentication. On success it stores the PIN decrypted
	 * earlier via encryptPin, then unlocks with it.
	 */
	private class MigrateFingerprintCallbackImpl extends BaseFingerprintCallback
	{
		private final String pin;

		MigrateFingerprintCallbackImpl(final String pin)
		{
			this.pin = pin;
		}

		@Override
		public void onSucceeded()
		{
			fingerprintHelper.encryptPin(pin);
			AbstractAuthenticationPresenter.this.onUnlocked(pin);
		}
	}

	/**
	 * Callback for the decrypt authentication begun in start. It picks migration when
	 * isCryptoFallbackActive is true, and a direct decrypt-and-unlock otherwise.
	 */
	private class FingerprintCallbackImpl extends BaseFingerprintCallback
	{
		@Override
		public void onSucceeded()
		{
			if (fingerprintHelper.isCryptoFallbackActive())
			{
				getView().showLongToast(R.string.touch_id_migration_message);
				AbstractAuthenticationPresenter.this.migrateFingerprintPin();
			}
			else
			{
				AbstractAuthenticationPresenter.this.unlockWithFingerprint();
			}
		}
	}
}
