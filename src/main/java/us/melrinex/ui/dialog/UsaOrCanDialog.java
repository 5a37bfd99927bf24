/*
 * Shows a one-button alert about the passport country and, when created with the save flag set,
 * notifies a Callback on confirm. newInstance stores the flag, onAttach finds the callback on the
 * target fragment or host activity, and the OK handler calls it before dismissing.
 */
package us.melrinex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import us.melrinex.R;

public class UsaOrCanDialog extends AbstractDialog {
    public interface Callback {
        void onConfirm();
    }

    private static final String SAVE_PASSPORT = "save_passport";

    private Callback callback;

    /**
     * The flag is kept in the arguments Bundle rather than in a field, so it is restored with the
     * fragment after recreation.
     */
    public static UsaOrCanDialog newInstance(boolean savePassport) {
        UsaOrCanDialog dialog = new UsaOrCanDialog();
        Bundle args = new Bundle();
        args.putBoolean(SAVE_PASSPORT, savePassport);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Without the flag no callback is looked up, so the host need not implement Callback.
        if (getArguments().getBoolean(SAVE_PASSPORT)) {
            try {
                // getTargetFragment() takes precedence, and getActivity() is used only when it is null.
                if (getTargetFragment() != null) {
                    callback = (Callback) getTargetFragment();
                } else {
                    callback = (Callback) getActivity();
                }
            } catch (ClassCastException ex) {
                // Rethrown with a message naming the required interface; the original cast error
                // is not chained.
                throw new ClassCastException("Calling fragment or activity must implement Callback interface");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.passport_usa_or_can_title)
                .setMessage(R.string.passport_usa_or_can_message)
                .setPositiveButton(R.string.passport_dialog_ok, (dialog, which) -> onPositiveClick(dialog, which))
                .create();
    }

    /**
     * Dismisses on every click; onConfirm fires only when the flag is set and a callback was
     * found.
     */
    private void onPositiveClick(DialogInterface dialogInterface, int which) {
        if (getArguments().getBoolean(SAVE_PASSPORT) && callback != null) {
            callback.onConfirm();
        }

        dismiss();
    }
}
