/*
 * Hides the soft keyboard from the text view's window, and does nothing when no input method
 * service is available.
 */
package us.melrinex.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class TextViewUtil {
    public static void hideKeyboard(Context context, TextView textView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS keeps a keyboard open when the user opened it explicitly.
            imm.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
