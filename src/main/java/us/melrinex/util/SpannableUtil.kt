/*
 * Builds styled text where every case-insensitive match of a substring gets both a color span and
 * a style span.
 */
package us.melrinex.util

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.util.Locale

/**
 * To help format text in a TextView
 */
object SpannableUtil {
    /**
     * This extracts substrings from a given input string and applies
     * in specified color and styles
     */
    @JvmStatic
    fun highlightText(
        fullText: String,
        subText: String?,
        color: Int,
        style: Int,
        flags: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(fullText)
        // Empty full text, or a null or empty subText, returns the builder unstyled.
        if (builder.length > 0) {
            if (!subText.isNullOrEmpty()) {
                val lowerFullText = fullText.lowercase(Locale.ROOT)
                val lowerSubText = subText.lowercase(Locale.ROOT)
                // Matches are found in the lowercased copies, and spans are set on the original
                // text at those indices.
                var startPos = lowerFullText.indexOf(lowerSubText)
                var endPos: Int
                while (startPos >= 0) {
                    endPos = startPos + subText.length
                    builder.setSpan(ForegroundColorSpan(color), startPos, endPos, flags)
                    builder.setSpan(StyleSpan(style), startPos, endPos, flags)
                    // Searching from startPos + 1 also finds overlapping matches: "aa" in "aaa" is
                    // highlighted at 0 and at 1, with overlapping spans.
                    startPos = lowerFullText.indexOf(lowerSubText, startPos + 1)
                }
            }
        }
        return builder
    }
}
