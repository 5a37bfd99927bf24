/*
 * Drives fingerprint enrollment after a PIN has been set. attach starts the view's icon animation.
 * start opens an encrypt authentication with the fingerprint helper and maps each callback to
 * toasts, view result states and tracking events. detach or a skip stops listening. On success,
 * the PIN read from the saved state is encrypted through the helper. Subclasses decide how the
 * screen ends through showRetry and showPinFallback.
 */
package us.melrinex.ui.register;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import us.melrinex.BuildConfiguration;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.ui.base.AbstractPresenter;

public abstract class AbstractRegisterFingerprintPresenter<T extends RegisterFingerprintView> extends AbstractPresenter<T>
        implements RegisterFingerprintPresenter<T> {

    /**
     * Held for the presenter's lifetime. The listening session opened in start is closed by detach
     * and by onSkip.
     */
    private FingerprintHelper fingerprintHelper;

    public AbstractRegisterFingerprintPresenter(Context context,
                                                Tracker tracker,
                                                BuildConfiguration buildConfiguration,
                                                FingerprintHelper fingerprintHelper) {
        super(context, tracker, buildConfiguration);
        this.fingerprintHelper = fingerprintHelper;
    }

    @Override
    public void attach(T view, Bundle savedState) {
        super.attach(view, savedState);

        getView().scheduleIconAnimation();
    }

    @Override
    public void start() {
        super.start();

        fingerprintHelper.startEncryptAuthentication(true, new FingerprintHelper.Callback() {
            @Override
            public void onSucceeded() {
                Toast.makeText(getContext(), R.string.fingerprint_success, Toast.LENGTH_SHORT).show();

                // The PIN is read from the saved-state Bundle under "pin". If that key is absent,
                // getString yields null, which is passed on unchanged.
                fingerprintHelper.encryptPin(getSavedState().getString("pin"));

                getView().showSuccess();
                // Success does not close the screen here. The subclass's showRetry decides when,
                // for example after a delay.
                showRetry();

                getTracker().trackCategoryEvent("touch_id", "touch_id_activate");
            }

            @Override
            public void onDecryptReady() {
                // Nothing to do
            }

            @Override
            public void onHelp(CharSequence msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailed() {
                Toast.makeText(getContext(), R.string.fingerprint_try_again, Toast.LENGTH_SHORT).show();

                getView().showFailure();
            }

            @Override
            public void onLockedOut() {
                // Lockout does not show the failure state. It hands control to the subclass
                // instead.
                showPinFallback();
            }

            @Override
            public void onInitFailed() {
                Toast.makeText(getContext(), R.string.general_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNoStoredPin() {
                // Nothing to do
            }

            @Override
            public void onUnavailable() {
                // Nothing to do
            }
        });
    }

    @Override
    public void detach() {
        // Runs before super.detach, so the helper is told to stop while the view is still
        // attached.
        fingerprintHelper.stopListening();

        super.detach();
    }

    @Override
    public void onSkip() {
        fingerprintHelper.stopListening();
        // A skip counts as a failed attempt. Once the helper reports too many failures, the event
        // sent is touch_id_skipped; otherwise it is touch_id_not_now.
        fingerprintHelper.incrementFailedAttempts();

        if (fingerprintHelper.hasTooManyFailures()) {
            getTracker().trackCategoryEvent("touch_id", "touch_id_skipped");
        } else {
            getTracker().trackCategoryEvent("touch_id", "touch_id_not_now");
        }
    }

    /**
     * Called after a successful enrollment, once the success state is shown.
     */
    public abstract void showRetry();

    /**
     * Called when the sensor reports a lockout.
     */
    public abstract void showPinFallback();
}
