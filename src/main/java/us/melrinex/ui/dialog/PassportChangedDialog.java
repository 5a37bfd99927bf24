/*
 * Warns that a passport changed and asks the user what to do, reporting the choice to a Callback.
 * The message is a string resource id passed through the arguments bundle.
 */
package us.melrinex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import us.melrinex.R;

public class PassportChangedDialog extends AbstractDialog {

    /**
     * Set in onAttach. Both button handlers rely on it: retry calls it directly, while dismissed
     * checks it for null first.
     */
    private Callback callback;

    public interface Callback {
        void onRetry();
        void onDismissed();
    }

    /**
     * The resource id is stored under "string_res" and read back in onCreateDialog; a missing key
     * yields 0, and getString(0) throws.
     */
    public static PassportChangedDialog newInstance(@StringRes int errorRes) {
        PassportChangedDialog dialog = new PassportChangedDialog();
        Bundle args = new Bundle();
        args.putInt("string_res", errorRes);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Callback comes from getTargetFragment() when that is non-null, and otherwise from getActivity(). Whichever is
        // used must implement Callback, or attaching throws with the message below.
        try {
            if (getTargetFragment() != null) {
                callback = (Callback) getTargetFragment();
            } else {
                callback = (Callback) getActivity();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling fragment or activity must implement Callback interface");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The negative button, labelled discard, calls onRetry; the positive button, labelled
        // save, calls onDismissed.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.passport_changed_title)
                .setMessage(getString(getArguments().getInt("string_res")))
                .setNegativeButton(R.string.passport_changed_discard, this::onRetryClicked)
                .setPositiveButton(R.string.passport_changed_save, this::onDismissClicked)
                .create();
    }

    /**
     * Does not call dismiss itself; the AlertDialog closes on a button press by default.
     */
    private void onRetryClicked(DialogInterface dialogInterface, int i) {
        callback.onRetry();
    }

    private void onDismissClicked(DialogInterface dialogInterface, int i) {
        if (callback != null) {
            callback.onDismissed();
        }
        dismiss();
    }
}
