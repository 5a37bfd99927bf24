/*
 * Fills a string resource's format placeholders, parses the result as legacy-mode HTML and trims
 * surrounding whitespace.
 */
package us.melrinex.ktx

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

fun Resources.getFormattedHtml(@StringRes id: Int, vararg args: Any): CharSequence {
   return HtmlCompat.fromHtml(getString(id).format(*args), HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
}
