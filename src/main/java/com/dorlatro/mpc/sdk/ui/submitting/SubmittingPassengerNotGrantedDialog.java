/*
 * Non-cancelable alert with a title and message supplied by the caller, shown when the passenger
 * is not granted. OK reports result code 102 to the host activity's caller and closes that
 * activity.
 */
package com.dorlatro.mpc.sdk.ui.submitting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorlatro.mpc.sdk.ui.R;

public class SubmittingPassengerNotGrantedDialog extends DialogFragment {

    public static SubmittingPassengerNotGrantedDialog newInstance(String title, String message) {
        SubmittingPassengerNotGrantedDialog dialog = new SubmittingPassengerNotGrantedDialog();
        dialog.setCancelable(false);
        // Title and message travel in the arguments bundle, so they come back with the fragment
        // after recreation, when newInstance is not called again.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
            .setTitle(getArguments().getString("title"))
            .setMessage(getArguments().getString("message"))
            .setPositiveButton(R.string.general_ok, (dialogInterface, i) -> onErrorDismissed(dialogInterface, i))
            .create();
    }

    private void onErrorDismissed(DialogInterface dialogInterface, int i) {
        // Code 102 lets the caller tell this outcome apart from the generic failure's 101.
        getActivity().setResult(102);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.mpc_sdk_left_to_center, R.anim.mpc_sdk_center_to_right);
    }
}
