/*
 * Dismisses a dialog only when it is non-null and currently showing.
 */
package us.melrinex.util;

import android.app.Dialog;

public class Dialogs {

    public static void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
