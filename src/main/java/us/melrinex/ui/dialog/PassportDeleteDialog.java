/*
 * Asks the user to confirm deleting one passport. On yes it sends the passport id back to the
 * target fragment through onActivityResult, using requestCode, and on no it simply dismisses.
 */
package us.melrinex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorlatro.mpc.sdk.ui.R;

public class PassportDeleteDialog extends AbstractDialog {

    /**
     * The target fragment receives this value as its request code, so it can tell this result from
     * others.
     */
    public static final Integer requestCode = 400;

    /**
     * The target fragment set here is the only receiver of the confirmation; the id travels in the
     * arguments bundle under "passport_id".
     */
    public static PassportDeleteDialog newInstance(String passportId, Fragment targetFragment) {
        PassportDeleteDialog dialog = new PassportDeleteDialog();
        dialog.setTargetFragment(targetFragment, requestCode);
        Bundle args = new Bundle();
        args.putString("passport_id", passportId);
        dialog.setArguments(args);
        return dialog;
    }

    // required empty constructor
    public PassportDeleteDialog() {}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.passport_delete_title)
                .setMessage(R.string.passport_delete_message)
                .setNegativeButton(R.string.general_no, this::onCancelClicked)
                .setPositiveButton(R.string.general_yes, this::onDeleteConfirmed)
                .create();
    }

    private void onCancelClicked(DialogInterface dialogInterface, int i) {
        dismiss();
    }

    private void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.putExtra("passport_id", getArguments().getString("passport_id"));
        // Calls the target fragment directly and synchronously, with RESULT_OK and the id as the
        // "passport_id" extra.
        getTargetFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
        dismiss();
    }
}
