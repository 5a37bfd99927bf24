/*
 * Non-cancelable alert shown when submission fails for lack of network. OK opens the overview
 * screen and closes the host activity without setting a result here. The caller's pending result
 * is forwarded to the overview activity instead.
 */
package com.dorlatro.mpc.sdk.ui.submitting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.overview.OverviewActivity;

public class SubmittingNoInternetConnectionDialog extends DialogFragment {

    public static SubmittingNoInternetConnectionDialog newInstance() {
        SubmittingNoInternetConnectionDialog dialog = new SubmittingNoInternetConnectionDialog();
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
            .setTitle(R.string.trip_submit_no_internet_connection_dialog_title)
            .setMessage(R.string.trip_submit_no_internet_connection_dialog_message)
            .setPositiveButton(R.string.general_ok, (dialogInterface, i) -> onOkClicked(dialogInterface, i))
            .create();
    }

    private void onOkClicked(DialogInterface dialogInterface, int i) {
        Intent intent = OverviewActivity.newIntent(getContext());
        // FORWARD_RESULT makes the overview activity the one whose result reaches the original
        // caller. setFlags also replaces any flags newIntent may have set.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        getActivity().startActivity(intent);

        // Finishing right after the start removes the submitting screen from the back stack, so
        // Back from the overview does not land here.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.mpc_sdk_left_to_center, R.anim.mpc_sdk_center_to_right);
    }
}
