/*
 * Handles PIN registration. Save is enabled only for a valid PIN. On save, the PIN unlocks local
 * storage, MpcUi is initialized with the cryptography helper's secret key, two injected services
 * are started, and the flow moves to fingerprint enrollment or finishes. A failed unlock is only
 * logged and a re-encryption failure shows a toast, leaving the user on this screen.
 */
package us.melrinex.ui.register;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.mpc.sdk.ui.MpcUi;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.data.PinHelper;
import us.melrinex.data.ReEncryptionFailedException;
import us.melrinex.data.RealmFileManager;
import us.melrinex.ui.base.AbstractPresenter;

public class RegisterPresenterImpl extends AbstractPresenter<RegisterView> implements RegisterPresenter<RegisterView> {

    private final RealmFileManager realmFileManager;

    /**
     * Started in order, primary before secondary, and only after a successful unlock.
     */
    private final Intent primaryIntent;

    private final Intent secondaryIntent;

    private final FingerprintHelper fingerprintHelper;

    private final CryptographyHelper cryptographyHelper;

    private final MpcConfiguration mpcConfiguration;

    public RegisterPresenterImpl(Context context,
                                 Tracker tracker,
                                 BuildConfiguration buildConfiguration,
                                 RealmFileManager realmFileManager,
                                 Intent primaryIntent,
                                 Intent secondaryIntent,
                                 FingerprintHelper fingerprintHelper,
                                 CryptographyHelper cryptographyHelper,
                                 MpcConfiguration mpcConfiguration) {
        super(context, tracker, buildConfiguration);

        this.realmFileManager = realmFileManager;
        this.primaryIntent = primaryIntent;
        this.secondaryIntent = secondaryIntent;
        this.fingerprintHelper = fingerprintHelper;
        this.cryptographyHelper = cryptographyHelper;
        this.mpcConfiguration = mpcConfiguration;
    }

    @Override
    public void start() {
        getTracker().trackItemView("set_pin");

        updateSaveButton();
    }

    @Override
    public void onPinChanged() {
        updateSaveButton();
    }

    @Override
    public void onSave() {
        // Checked again on save instead of relying on the button state; an invalid PIN only shows
        // an error.
        if (!isPinValid()) {
            getView().showPinError();
            return;
        }

        try {
            if (realmFileManager.unlock(getContext(), getView().getPin())) {
                // Runs only after a successful unlock; the result of hasReceipts is not read.
                MpcUi.initialize(getContext(), mpcConfiguration, cryptographyHelper.getSecretKey()).hasReceipts(getContext());

                getView().startService(primaryIntent);
                getView().startService(secondaryIntent);

                fingerprintHelper.trackTouchIdEnrollment();

                // Devices that cannot authenticate skip the fingerprint step and finish with a
                // null result.
                if (fingerprintHelper.canAuthenticate()) {
                    getView().navigateToFingerprint();
                } else {
                    getView().finishWithResult(null);
                }
            } else {
                // Nothing is shown to the user on this path, and the PIN screen stays open.
                Timber.w("Realm initialization failed!");
            }
        } catch (ReEncryptionFailedException e) {
            Toast.makeText(getContext(), R.string.re_encryption_failed, Toast.LENGTH_LONG).show();
        }
    }

    private void updateSaveButton() {
        if (isPinValid()) {
            getView().enableSave();
        } else {
            getView().disableSave();
        }
    }

    /**
     * Reads the PIN from the view on every call, so it needs an attached view.
     * PinHelper.isValidPin decides what is valid.
     */
    private boolean isPinValid() {
        return PinHelper.isValidPin(getView().getPin());
    }

}
