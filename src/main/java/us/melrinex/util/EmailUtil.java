package us.melrinex.util;

import android.content.Intent;

import androidx.core.text.HtmlCompat;

public class EmailUtil {

    /**
     * An email with the given subject whose text is the intro followed by the HTML body; the
     * user picks the app and the recipient.
     */
    public static Intent createEmailIntent(String subject, String intro, String htmlBody) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(intro + "<br/><br/>" + htmlBody, HtmlCompat.FROM_HTML_MODE_LEGACY));
        return intent;
    }
}
