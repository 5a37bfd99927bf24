/*
 * Tells the user that a passport scan succeeded; the single OK button only dismisses the dialog.
 */
package us.melrinex.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import us.melrinex.R;

public class ScanSuccessfulDialog extends AbstractDialog {

    public static ScanSuccessfulDialog newInstance() {
        return new ScanSuccessfulDialog();
    }

    public ScanSuccessfulDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.passport_scan_successful_title)
                .setMessage(R.string.passport_scan_successful_message)
                .setPositiveButton(R.string.passport_dialog_ok, this::onOkClicked)
                .create();
    }

    /**
     * Nothing is returned to the caller; the scan result is not part of this dialog.
     */
    private void onOkClicked(DialogInterface dialog, int which) {
        dismiss();
    }
}
