package us.melrinex.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * Informational dialog with one button. Nothing is reported back to the caller.
 */
public class NotSupportedPassportDialog extends AbstractDialog {

    public static NotSupportedPassportDialog newInstance() {
        return new NotSupportedPassportDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(2131755651)
                .setMessage(2131755650)
                .setPositiveButton(2131755467, this::onOkClicked)
                .create();
    }

    private void onOkClicked(DialogInterface dialog, int which) {
        dismiss();
    }
}
