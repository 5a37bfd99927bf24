/*
 * Tells the user their passport is not supported; the single OK button only dismisses the dialog.
 */
package us.melrinex.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import us.melrinex.R;

public class NotSupportedPassportDialog extends AbstractDialog {

    public static NotSupportedPassportDialog newInstance() {
        return new NotSupportedPassportDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.passport_not_supported_title)
                .setMessage(R.string.passport_not_supported_message)
                .setPositiveButton(R.string.passport_dialog_ok, this::onOkClicked)
                .create();
    }

    /**
     * This dialog sends no result back to the caller; dismissing it is the only effect.
     */
    private void onOkClicked(DialogInterface dialog, int which) {
        dismiss();
    }
}
