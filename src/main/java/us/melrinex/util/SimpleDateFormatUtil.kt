package us.melrinex.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds a shared instance of SimpleDateFormat
 */
object SimpleDateFormatUtil {
    /**
     * Locale.US keeps month abbreviations and AM/PM in English on every device.
     */
    val format: SimpleDateFormat = SimpleDateFormat("MMM. d, yyyy, h:mm a", Locale.US)
}
