/*
 * Runs the intro screen on top of the shared fingerprint unlock and adds startup checks. attach
 * logs remote config values after a fetch, handles a one-time rate-app reminder from saved state,
 * runs a SafetyNet attestation until the intro is marked seen, and refreshes a stored subscription
 * from the server. start shows either the unlock or the register option depending on whether the
 * database file exists. It also sends the user to the update screen when the installed version
 * code is below the remote minimum. Rx subscriptions are collected in getDisposables.
 */
package us.melrinex.ui.welcome;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.FirebaseRemoteConfigWrapper;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.data.LocalSubscriptionManager;
import us.melrinex.data.RealmFileManager;
import us.melrinex.data.RealmRepository;
import us.melrinex.data.RxSafetyNetHelper;
import us.melrinex.data.SafetyNetResponse;
import us.melrinex.data.prefs.BooleanPreference;
import us.melrinex.remote.RemoteManager;
import us.melrinex.remote.model.SubscriptionDetailsResponse;
import us.melrinex.ui.MainActivity;
import us.melrinex.ui.enforcer.update.UpdateEnforcerActivity;
import us.melrinex.util.PackageManagerUtil;

public class IntroPresenterImpl extends AbstractAuthenticationPresenter<IntroView> implements IntroPresenter<IntroView>
{
	private final FirebaseRemoteConfigWrapper remoteConfig;
	private final NotificationManager notificationManager;
	private final SharedPreferences          preferences;
	private final BooleanPreference          introPreference;
	private final GoogleApiAvailability      apiAvailability;
	private final RxSafetyNetHelper          safetyNetHelper;
	private final LocalSubscriptionManager   subscriptionManager;
	private final RemoteManager              remoteManager;

	public IntroPresenterImpl(
		final Context context,
		final Tracker tracker,
		final BuildConfiguration buildConfiguration,
		final CryptographyHelper cryptographyHelper,
		final RealmFileManager fileManager,
		final RealmRepository repository,
		final FirebaseRemoteConfigWrapper remoteConfig,
		final NotificationManager notificationManager,
		final SharedPreferences preferences,
		final FingerprintHelper fingerprintHelper,
		final Intent clearTaskIntent,
		final Intent clearStackIntent,
		final MpcConfiguration mpcConfiguration,
		final BooleanPreference introPreference,
		final GoogleApiAvailability apiAvailability,
		final RxSafetyNetHelper safetyNetHelper,
		final LocalSubscriptionManager subscriptionManager,
		final RemoteManager remoteManager)
	{
		super(
			context, tracker, buildConfiguration, cryptographyHelper, fileManager, repository, fingerprintHelper, clearTaskIntent,
			clearStackIntent, mpcConfiguration);
		this.remoteConfig = remoteConfig;
		this.notificationManager = notificationManager;
		this.preferences = preferences;
		this.introPreference = introPreference;
		this.apiAvailability = apiAvailability;
		this.safetyNetHelper = safetyNetHelper;
		this.subscriptionManager = subscriptionManager;
		this.remoteManager = remoteManager;
	}

	@Override
	public void attach(final IntroView view, final Bundle savedState)
	{
		// The checks below use getView, getSavedState and getDisposables, so they follow
		// super.attach. They run on every attach, including after recreation.
		super.attach(view, savedState);
		fetchRemoteConfig();
		checkRateAppReminder();
		checkSafetyNet();
		updateSubscription();
	}

	@Override
	protected void onUnlocked(final String pin)
	{
		// On false nothing further happens here. On true, a touch_id unlock event is tracked
		// before MainActivity opens.
		if (unlockWithPin(pin))
		{
			getTracker().trackCategoryEvent("touch_id", "touch_id_unlocked");
			getView().startActivity2(MainActivity.createIntent(getContext()));
		}
	}

	@Override
	public void onLoginClick()
	{
		getTracker().trackCategoryEvent("general", "login");
		getView().showLoginScreen();
	}

	@Override
	public void onRegisterClick()
	{
		getTracker().trackCategoryEvent("general", "register");
		// Registering opens MainActivity directly, like a successful unlock, without checking the
		// database.
		getView().startActivity2(MainActivity.createIntent(getContext()));
	}

	@Override
	public void onIntroSeen()
	{
		// Once this is true, checkSafetyNet skips attestation on later attaches.
		introPreference.setValue(true);
	}

	@Override
	public void start()
	{
		super.start();
		getTracker().trackItemView("welcome");
		showWelcomeAction();
		checkUpdateEnforcer();
	}

	private void fetchRemoteConfig()
	{
		// Both callbacks only log. checkUpdateEnforcer reads the minimum version from the same
		// wrapper in start, using whatever value it holds at that moment.
		remoteConfig.fetchConfig(new FirebaseRemoteConfigWrapper.Callback()
		{
			final String logFormat = "Remote config %s = %s";

			@Override
			public void onSuccess()
			{
				Timber.d(logFormat, "passport_scanner_enabled", remoteConfig.isPassportScannerEnabled());
				Timber.d(logFormat, "passport_scanner_by_spec_enabled", remoteConfig.isPassportScannerBySpecEnabled());
				Timber.d(logFormat, "passport_scanner_blacklist", remoteConfig.getPassportScannerBlacklist());
				Timber.d(logFormat, "passport_scanner_whitelist", remoteConfig.getPassportScannerWhitelist());
				Timber.d(logFormat, "android_minimum_required_mpc_version_code", remoteConfig.getMinimumRequiredMpcVersionCode());
				Timber.d(logFormat, "android_mpplus_subscription_id_default", remoteConfig.getDefaultSubscriptionId());
				Timber.d(logFormat, "android_mpplus_subscription_id_monthly", remoteConfig.getMonthlySubscriptionId());
				Timber.d(logFormat, "android_mpplus_subscription_ids", remoteConfig.getSubscriptionIds());
				Timber.d(logFormat, "mpc_sdk_cbp_notice_expiration_date", remoteConfig.getCbpNoticeExpirationDate());
			}

			@Override
			public void onFailure()
			{
				Timber.i("Could not update fetch remote config!");
			}
		});
	}

	private void checkRateAppReminder()
	{
		// With no saved state, for example on a first creation, the reminder is skipped.
		if (getSavedState() == null)
		{
			return;
		}
		final boolean remindRateAppNow = getSavedState().getBoolean("reminder_rate_app_now", false);
		final boolean hideRateApp = preferences.getBoolean("HIDE_APP_RATING_DIALOG", false);
		// Acts only when the bundle flag is set and the rating dialog has not been hidden.
		// Removing the key and writing HIDE_APP_RATING_DIALOG make this one-time: a repeat attach
		// with the same bundle finds no flag, and later flags are blocked by the preference.
		if (remindRateAppNow && !hideRateApp)
		{
			getSavedState().remove("reminder_rate_app_now");
			getTracker().trackCategoryEvent("rate_app", "rate_app_now");
			getView().showProgress();
			preferences.edit().putBoolean("HIDE_APP_RATING_DIALOG", true).apply();
			notificationManager.cancel(101453436);
		}
	}

	private void showWelcomeAction()
	{
		// The existence of the database file alone decides between the unlock and register
		// options.
		if (fileManager.databaseExists())
		{
			getView().showUnlockOption();
		}
		else
		{
			getView().showRegisterOption();
		}
	}

	private void checkSafetyNet()
	{
		// Attestation runs only while the intro is unseen and Play services reports SUCCESS.
		// Otherwise only the unavailable event is tracked.
		if (!introPreference.getValue())
		{
			if (apiAvailability.isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS)
			{
				getDisposables().add(safetyNetHelper.attest(getContext()).subscribeWith(new DisposableSingleObserver<SafetyNetResponse>()
				{
					@Override
					public void onSuccess(final SafetyNetResponse response)
					{
						// Exactly one event is tracked, and a CTS profile match takes precedence.
						// For example, ctsProfileMatch true and basicIntegrity false gives
						// safetynet_profile.
						if (response.getCtsProfileMatch())
						{
							getTracker().trackCategoryEvent("internal", "safetynet_profile");
						}
						else if (response.getBasicIntegrity())
						{
							getTracker().trackCategoryEvent("internal", "safetynet_basic");
						}
						else
						{
							getTracker().trackCategoryEvent("internal", "safetynet_none");
						}

						// The warning appears only when both checks fail and a view is still
						// attached when the result arrives.
						if (!response.getBasicIntegrity() && !response.getCtsProfileMatch() && getView() != null)
						{
							getView().showSafetyNetWarning();
						}
					}

					@Override
					public void onError(final Throwable e)
					{
						// Errors are only logged. UnsupportedEncodingException is a subclass of
						// IOException, so it must be tested before the IOException branch or its
						// specific message would never be logged.
						if (e instanceof UnsupportedEncodingException)
						{
							Timber.i(e, "Couldn't parse SafetyNet response because of unsupported UTF-8 encoding.");
						}
						else if (e instanceof IllegalArgumentException)
						{
							Timber.w("Failure: Illegal JWS signature format. The JWS does not consist of 3 parts.");
						}
						else if (e instanceof IOException)
						{
							Timber.i(e, "Couldn't parse SafetyNet response.");
						}
						else
						{
							Timber.i(e, "An Error occured while communicating with the SafetyNet Service!");
						}
					}
				}));
			}
			else
			{
				getTracker().trackCategoryEvent("internal", "safetynet_play_services_unavailable");
			}
		}
	}

	private void checkUpdateEnforcer()
	{
		// The update screen opens with NEW_TASK and CLEAR_TASK, replacing the current task.
		long packageVersionCode = PackageManagerUtil.getVersionCode(getContext());
		long minimumRequiredVersionCode = remoteConfig.getMinimumRequiredMpcVersionCode();
		if (isValidRange(packageVersionCode, minimumRequiredVersionCode))
		{
			try
			{
				Intent intent = UpdateEnforcerActivity.Companion.createIntent(getContext());
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				getView().startActivity2(intent);
			}
			catch (Exception e)
			{
				Timber.i(e, "Failed to launch update enforcer activity");
			}
		}
	}

	private void updateSubscription()
	{
		// Runs only with a stored subscription. The result is observed on the main thread and its
		// disposable is registered in onSubscribe. On success the server's id and expiration
		// overwrite the stored values. Errors are only logged.
		if (subscriptionManager.hasStoredSubscription())
		{
			String id = subscriptionManager.getSubscriptionId();

			remoteManager.fetchSubscriptionSummary(id).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<SubscriptionDetailsResponse>()
				{
					@Override
					public void onSubscribe(final Disposable d)
					{
						getDisposables().add(d);
					}

					@Override
					public void onSuccess(final SubscriptionDetailsResponse response)
					{
						subscriptionManager.saveSubscription(response.subscriptionId(), response.expirationDateTime());
					}

					@Override
					public void onError(final Throwable error)
					{
						Timber.d(error, "Could not update subscription!");
					}
				});
		}
	}

	/**
	 * True means an update is required. Installed 100 with minimum 120 gives true. Equal codes
	 * give false, and a zero or negative value on either side gives false, which disables the
	 * check.
	 */
	public boolean isValidRange(long packageVersionCode, long minimumRequiredVersionCode)
	{
		return packageVersionCode > 0 && minimumRequiredVersionCode > 0 && packageVersionCode < minimumRequiredVersionCode;
	}
}
