/*
 * Runs fingerprint authentication around a PIN kept encrypted by the cryptography helper. Each
 * start method checks availability, prepares the helper's cipher for encrypt or decrypt, then
 * starts the prompt with that cipher and forwards its events to Callback. The authenticating flag
 * makes later start calls return without a callback until an error or stopListening clears it.
 * Failed attempts persist in a preference that canAuthenticate compares with 3, and reset zeroes
 * it and wipes the stored PIN data. encryptPin and decryptPin use the cipher prepared by the
 * matching start call.
 */
package us.melrinex.data;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import javax.crypto.IllegalBlockSizeException;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.prefs.IntPreference;
import us.melrinex.data.prefs.StringPreference;
import us.melrinex.util.PermissionUtil;

/**
 * Helper for using fingerprint authentication.
 */
public class FingerprintHelper {
  private final Context context;
  private final FingerprintManagerCompat fingerprintManager;
  private final IntPreference failedAttemptsPreference;
  private final StringPreference pinPreference;
  private final FingerprintCryptographyHelper cryptographyHelper;
  private final Tracker tracker;
  private final BuildConfiguration buildConfiguration;
  private CancellationSignal cancellationSignal;
  /**
   * Set once the prompt starts and cleared only by an authentication error or stopListening;
   * success does not clear it.
   */
  private boolean authenticating = false;

  public FingerprintHelper(Context context,
                           FingerprintManagerCompat fingerprintManager,
                           IntPreference failedAttemptsPreference,
                           StringPreference pinPreference,
                           FingerprintCryptographyHelper cryptographyHelper,
                           CancellationSignal cancellationSignal,
                           Tracker tracker,
                           BuildConfiguration buildConfiguration) {
    this.context = context;
    this.fingerprintManager = fingerprintManager;
    this.failedAttemptsPreference = failedAttemptsPreference;
    this.pinPreference = pinPreference;
    this.cryptographyHelper = cryptographyHelper;
    this.cancellationSignal = cancellationSignal;
    this.tracker = tracker;
    this.buildConfiguration = buildConfiguration;
  }

  public void reset() {
    cryptographyHelper.reset();
    failedAttemptsPreference.setValue(0);
  }

  public boolean hasTooManyFailures() {
    // Three or more blocks authentication: after two failures it is still allowed, after a third
    // canAuthenticate returns false and start calls report onUnavailable.
    return failedAttemptsPreference.getValue() >= 3;
  }

  public boolean isCryptoFallbackActive() {
    return cryptographyHelper.isUsingFallbackCipher();
  }

  public void incrementFailedAttempts() {
    // Failures are counted only when callers call this; the prompt's onFailed does not do it.
    failedAttemptsPreference.setValue(failedAttemptsPreference.getValue() + 1);
  }

  public CancellationSignal createCancellationSignal() {
    // A cancelled signal stays cancelled, so a new one is stored for the next prompt;
    // startListening and stopListening both use this field.
    cancellationSignal = new CancellationSignal();
    return cancellationSignal;
  }

  public boolean hasStoredPin() {
    return pinPreference.isSet();
  }

  public boolean hasNoStoredPin() {
    return !hasStoredPin();
  }

  /**
   * Tracks whether fingerprint hardware is present and fingerprints are enrolled.
   */
  public void trackTouchIdEnrollment() {
    if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
      tracker.trackCategoryEvent("touch_id", "touch_id_enrolled");
    } else {
      tracker.trackCategoryEvent("touch_id", "touch_id_not_enrolled");
    }
  }

  public void encryptPin(String pin) {
    cryptographyHelper.encrypt(pin);
  }

  public String decryptPin() throws IllegalBlockSizeException {
    return cryptographyHelper.decrypt();
  }

  public void startEncryptAuthentication(boolean requireUserAuthorization, final Callback callback) {
    // An active prompt makes repeated starts return silently, with no callback.
    if (authenticating) {
      return;
    }

    if (!canAuthenticate()) {
      callback.onUnavailable();
      return;
    }

    // prepareEncryption replaces the key and wipes the stored PIN before the prompt starts.
    if (!cryptographyHelper.prepareEncryption(requireUserAuthorization)) {
      Timber.w("Fingerprint encrypt mode initialization failed");
      // On failure the failed-attempt count is also set back to 0.
      reset();
      callback.onInitFailed();
    } else {
      startListening(callback);
    }
  }

  public void startDecryptAuthentication(final Callback callback) {
    if (authenticating) {
      return;
    }

    if (!canAuthenticate()) {
      callback.onUnavailable();
      return;
    }

    // Checked before touching the keystore, so nothing is initialized when no PIN is stored.
    if (!hasStoredPin()) {
      callback.onNoStoredPin();
      return;
    }

    if (!cryptographyHelper.isDecryptAvailable()) {
      Timber.w("Fingerprint decrypt mode initialization failed");
      reset();
      callback.onInitFailed();
    } else {
      startListening(callback);
      // onDecryptReady fires only after the prompt has been started.
      callback.onDecryptReady();
    }
  }

  public void stopListening() {
    authenticating = false;
    // Cancels the current signal, which is the constructor's one unless createCancellationSignal
    // has replaced it.
    cancellationSignal.cancel();
  }

  public boolean canAuthenticate() {
    if (!PermissionUtil.hasFingerprintPermission(context)) {
      Timber.d("Missing the fingerprint permission");
      return false;
    }

    if (!fingerprintManager.isHardwareDetected()) {
      Timber.d("Fingerprint hardware was not detected");
      return false;
    }

    if (!fingerprintManager.hasEnrolledFingerprints()) {
      Timber.d("User hasn't enrolled any fingerprints to authenticate with");
      return false;
    }

    // Three or more recorded failures make fingerprint use unavailable until reset sets the count
    // to 0.
    if (hasTooManyFailures()) {
      Timber.d("User already skipped fingerprint activation");
      return false;
    }

    if (!buildConfiguration.isEnabled()) {
      return false;
    }

    return true;
  }

  private void startListening(final Callback callback) {
    // Passing the crypto object ties the prompt to the prepared cipher, so a successful scan
    // authorizes that cipher for encryptPin or decryptPin.
    fingerprintManager.authenticate(cryptographyHelper.getCryptoObject(), 0, cancellationSignal,
        new FingerprintManagerCompat.AuthenticationCallback() {
          @Override
          // Called when an unrecoverable error has been encountered and the operation is complete
          // with no result.
          public void onAuthenticationError(int errorCode, CharSequence errString) {
            Timber.d("Fingerprint authentication error: %s, %s", errorCode, errString);
            // 7: too many attempts, the sensor is locked out
            if (errorCode == 7) {
              // Only the lockout error reaches the callback; other errors are just logged.
              callback.onLockedOut();
            }
            // Clearing the flag lets a later start call open a new prompt.
            authenticating = false;
          }

          @Override
          // Called when a recoverable error has been encountered during authentication.
          public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            Timber.d("Fingerprint authentication help: %s, %s", helpCode, helpString);
            callback.onHelp(helpString);
          }

          @Override
          // Called when a fingerprint is valid but not recognized.
          public void onAuthenticationFailed() {
            Timber.d("Fingerprint authentication failed");
            // This does not count toward the failed-attempt limit.
            callback.onFailed();
          }

          // Called when a fingerprint is recognized.
          @Override
          public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            Timber.d("Fingerprint authentication succeeded");
            callback.onSucceeded();
          }
        }, null);
    // Set after authenticate returns, so start calls made while this prompt is active return at
    // once.
    authenticating = true;
  }

  public interface Callback {
    void onUnavailable();

    void onNoStoredPin();

    void onInitFailed();

    void onDecryptReady();

    void onHelp(CharSequence helpString);

    void onLockedOut();

    void onFailed();

    void onSucceeded();
  }
}
