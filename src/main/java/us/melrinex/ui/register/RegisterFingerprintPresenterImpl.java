/*
 * Fingerprint presenter that ends the screen with a null result in every case: at once on skip or
 * lockout, and 2000 ms after a successful enrollment.
 */
package us.melrinex.ui.register;

import android.content.Context;

import us.melrinex.BuildConfiguration;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.FingerprintHelper;

public class RegisterFingerprintPresenterImpl extends AbstractRegisterFingerprintPresenter<RegisterFingerprintView>
        implements RegisterFingerprintPresenter<RegisterFingerprintView> {

    public RegisterFingerprintPresenterImpl(Context context,
                                            Tracker tracker,
                                            BuildConfiguration buildConfiguration,
                                            FingerprintHelper fingerprintHelper) {
        super(context, tracker, buildConfiguration, fingerprintHelper);
    }

    @Override
    public void onSkip() {
        super.onSkip();

        getView().finishWithResult(null);
    }

    @Override
    public void showRetry() {
        // A raw 2000 ms, not passed through scaleDuration, which leaves time for the success
        // feedback to show before closing.
        getView().finishWithResultDelayed(null, 2000);
    }

    @Override
    public void showPinFallback() {
        getView().finishWithResult(null);
    }

}
