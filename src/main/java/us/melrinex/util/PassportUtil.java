/*
 * Helpers for cleaning punctuation out of text and looking up flag drawables by a lowercased
 * country code.
 */
package us.melrinex.util;

import android.content.Context;

import java.util.Locale;

import timber.log.Timber;

public class PassportUtil {

    public static String sanitizePunctuation(String input) {
        // Each listed punctuation mark becomes a space, runs of whitespace collapse to one space,
        // and the ends are trimmed, so "A.-B" becomes "A B".
        return input.replaceAll("[\\.\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\+\\=\\-\\/\\;\\:\\,]", " ").replaceAll("\\s+", " ").trim();
    }

    public static int getFlagResourceId(Context context, String iso3Code) {
        // Looks up the flag drawable by its resource name
        int resId = context.getResources().getIdentifier("ic_flag_" + iso3Code.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name; the warning is logged and the 0
        // is still returned to the caller.
        if (resId == 0) {
            Timber.w("Cannot find flag %s", iso3Code);
        }
        return resId;
    }
}
