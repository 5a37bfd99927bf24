package us.melrinex.util

import android.text.TextUtils
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

fun parseJsonArray(jsonArray: String): JSONArray {
    return try {
        JSONArray(jsonArray)
    } catch (e: JSONException) {
        Timber.w("Could not parse JSON array")
        // Invalid JSON yields an empty array instead of throwing.
        JSONArray()
    }
}

// De-Identify a passport number
fun maskPassportNumber(passportNumber: String): String {
    // Four characters or fewer are returned unmasked. Example: "X1234567" becomes "****4567".
    return if (passportNumber.length <= 4) {
        Timber.d("Passport number to short for concealing!")
        passportNumber
    } else {
        // This replaces all but the last 4 characters
        TextUtils.join("", Collections.nCopies(passportNumber.length - 4, "*"))
            .plus(passportNumber.substring(passportNumber.length - 4))
    }
}

fun String.unescapeNewlines(): String {
    // Turns the two-character sequence backslash-n into a real line break.
    return replace("\\n", "\n")
}

// An extension on string companion object to make empty string less verbose
val String.Companion.EMPTY_STRING: String
    get() = ""

fun String.Companion.emptyString() = EMPTY_STRING
