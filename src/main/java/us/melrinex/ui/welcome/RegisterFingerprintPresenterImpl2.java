/*
 * Fingerprint registration presenter for the welcome flow in which each outcome it overrides ends
 * at the main screen: a skip after the base class's skip handling, a retry request after a delay,
 * and the PIN fallback at once.
 */
package us.melrinex.ui.welcome;

import android.content.Context;

import us.melrinex.BuildConfiguration;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.ui.MainActivity;
import us.melrinex.ui.register.AbstractRegisterFingerprintPresenter;

public class RegisterFingerprintPresenterImpl2
        extends AbstractRegisterFingerprintPresenter<RegisterFingerprintView2>
        implements RegisterFingerprintPresenter2<RegisterFingerprintView2> {

    public RegisterFingerprintPresenterImpl2(Context context,
                                                    Tracker tracker,
                                                    BuildConfiguration buildConfiguration,
                                                    FingerprintHelper fingerprintHelper) {
        super(context, tracker, buildConfiguration, fingerprintHelper);
    }

    @Override
    public void onSkip() {
        // The base skip handling runs before the navigation, so whatever it does happens while
        // this view is still shown.
        super.onSkip();
        this.getView().startActivity(MainActivity.createIntent(this.getContext()));
    }

    @Override
    public void showRetry() {
        // A retry here does not restart registration; the view stays up for the 2000 delay passed
        // to startActivityDelayed and then moves on.
        this.getView().startActivityDelayed(MainActivity.createIntent(this.getContext()), 2000);
    }

    @Override
    public void showPinFallback() {
        this.getView().startActivity(MainActivity.createIntent(this.getContext()));
    }

}
