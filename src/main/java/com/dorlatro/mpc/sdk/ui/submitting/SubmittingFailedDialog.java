/*
 * Non-cancelable alert shown when submission fails. Its only button reports result code 101 to
 * whoever launched the host activity, then closes that activity with the
 * left_to_center/center_to_right transition.
 */
package com.dorlatro.mpc.sdk.ui.submitting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorlatro.mpc.sdk.ui.R;

public class SubmittingFailedDialog extends DialogFragment {

    public static SubmittingFailedDialog newInstance() {
        SubmittingFailedDialog dialog = new SubmittingFailedDialog();
        // Back presses and outside taps cannot dismiss it, so OK is the only way out and the
        // result code is always set.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
            .setTitle(R.string.mpc_sdk_submitting_error_hint_title)
            .setMessage(R.string.mpc_sdk_submitting_error_hint_message)
            .setPositiveButton(R.string.general_ok, (dialogInterface, i) -> onErrorDismissed(dialogInterface, i))
            .create();
    }

    private void onErrorDismissed(DialogInterface dialogInterface, int i) {
        // The result must be set before finish() so that it reaches the launching activity.
        getActivity().setResult(101);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.mpc_sdk_left_to_center, R.anim.mpc_sdk_center_to_right);
    }
}
