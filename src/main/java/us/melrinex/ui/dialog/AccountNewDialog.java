/*
 * Asks whether to reset the app, and on yes wipes all local state: the database, the jpg files in
 * the files directory, cryptography and fingerprint state, four stored preferences and the MpcUi
 * realm data, then starts MainActivity again. The dependencies are injected during onAttach by
 * AbstractDialog, so they are set before either button can be pressed.
 */
package us.melrinex.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.dorlatro.mpc.sdk.ui.MpcUi;
import com.dorlatro.mpc.sdk.ui.R;

import javax.inject.Inject;

import us.melrinex.analytics.Tracker;
import us.melrinex.annotations.BenefitScreenShown;
import us.melrinex.annotations.DeviceIntegrityAcknowledged;
import us.melrinex.annotations.LastAirportsOfflineUpdateVersionCode;
import us.melrinex.annotations.LastSeaportsOfflineUpdateVersionCode;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.data.LocalSubscriptionManager;
import us.melrinex.data.RealmFileManager;
import us.melrinex.data.prefs.BooleanPreference;
import us.melrinex.data.prefs.IntPreference;
import us.melrinex.ktx.FileExtensionsKt;
import us.melrinex.ui.MainActivity;

public class AccountNewDialog extends AbstractDialog {

    @Inject RealmFileManager realmFileManager;
    @Inject Tracker tracker;
    @Inject CryptographyHelper cryptographyHelper;
    @Inject FingerprintHelper fingerprintHelper;
    @Inject LocalSubscriptionManager localSubscriptionManager;
    @Inject @LastAirportsOfflineUpdateVersionCode IntPreference lastAirportsVersionPref;
    @Inject @LastSeaportsOfflineUpdateVersionCode IntPreference lastSeaportsVersionPref;
    @Inject @DeviceIntegrityAcknowledged BooleanPreference deviceIntegrityAcknowledgedPref;
    @Inject @BenefitScreenShown BooleanPreference benefitScreenShownPref;

    public static AccountNewDialog newInstance() {
        return new AccountNewDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_account_new_title)
                .setMessage(R.string.dialog_account_new_message)
                .setNegativeButton(R.string.general_no, this::onCancelClicked)
                .setPositiveButton(R.string.general_yes, this::onResetConfirmed)
                .create();
    }

    private void onCancelClicked(DialogInterface dialogInterface, int i) {
        dismiss();
    }

    /**
     * The reset event is tracked first, before the data it runs alongside is deleted.
     */
    private void onResetConfirmed(DialogInterface dialogInterface, int i) {
        tracker.trackCategoryEvent("general", "reset");
        realmFileManager.deleteDatabase(getActivity());
        // Removes files ending in jpg directly under the app's files directory; the meaning of the
        // false flag is defined by the helper.
        FileExtensionsKt.deleteFilesWithExtension(getContext().getFilesDir(),"jpg",false);
        cryptographyHelper.clear();
        fingerprintHelper.reset();
        // These four preferences are reset along with the data they relate to, so none keeps a
        // value from the wiped state.
        lastAirportsVersionPref.reset();
        lastSeaportsVersionPref.reset();
        deviceIntegrityAcknowledgedPref.reset();
        benefitScreenShownPref.reset();

        MpcUi.clearRealmData(getContext());

        // Started while getActivity is still attached; dismiss comes only after the restart is
        // requested.
        MainActivity.start(getActivity());
        dismiss();
    }
}
