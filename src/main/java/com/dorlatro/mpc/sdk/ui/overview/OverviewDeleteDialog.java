/*
 * Asks the user to confirm deleting the stored data. Built non-cancelable, the dialog closes only
 * through its two buttons. Cancel dismisses it. Delete calls realmManager.deleteAllObjects(), sets
 * the host activity's result, then finishes it with a slide animation. realmManager is set by
 * field injection.
 */
package com.dorlatro.mpc.sdk.ui.overview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractDialogFragment;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

import javax.inject.Inject;

public class OverviewDeleteDialog extends AbstractDialogFragment {

    @Inject
    public RealmManager realmManager;

    public static OverviewDeleteDialog newInstance() {
        OverviewDeleteDialog dialog = new OverviewDeleteDialog();

        // Non-cancelable, so a back press or an outside touch cannot close it without a choice.
        dialog.setCancelable(false);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.trip_overview_delete_dialog_message)
                .setNegativeButton(R.string.general_cancel, (dialog, which) -> onCancelClicked(dialog, which))
                .setPositiveButton(R.string.general_delete, (dialog, which) -> onDeleteClicked(dialog, which))
                .create();
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    private void onDeleteClicked(DialogInterface dialog, int which) {
        realmManager.deleteAllObjects();

        // Result code reported to the caller once the trip has been deleted
        getActivity().setResult(103);
        getActivity().finish();
        // Called after finish() so these animations replace the default exit transition.
        getActivity().overridePendingTransition(R.anim.mpc_sdk_left_to_center, R.anim.mpc_sdk_center_to_right);
    }

}
