package us.melrinex.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.text.HtmlCompat;

import us.melrinex.R;

public class EmailUtil {

    /**
     * An email to the app's support address (the support_email setting) with the given subject
     * whose text is the intro followed by the HTML body; the user picks the app.
     */
    public static Intent createEmailIntent(Context context, String subject, String intro, String htmlBody) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {context.getString(R.string.support_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(intro + "<br/><br/>" + htmlBody, HtmlCompat.FROM_HTML_MODE_LEGACY));
        return intent;
    }
}
