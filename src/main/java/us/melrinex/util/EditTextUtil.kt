/*
 * Uppercases an EditText in place; skipping unchanged text avoids a needless setText call and
 * cursor move.
 */
package us.melrinex.util

import android.widget.EditText
import java.util.Locale

internal fun EditText.uppercaseEditText() {
    val old = text.toString()
    val new = old.uppercase(Locale.ROOT)
    if (old != new) {
        setText(new)
        setSelection(text.length)
    }
}
