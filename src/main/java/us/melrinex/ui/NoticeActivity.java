/*
 * Shows the usage notice, in which the terms and privacy words of the text are links, and keeps
 * the acknowledge button enabled only while the accept checkbox is checked. Pressing the button
 * records an event, opens PassportActivity and closes this screen. The screen view is tracked each
 * time the activity resumes.
 */
package us.melrinex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solderia.util.Strings;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;

public class NoticeActivity extends BaseActivity {
    CheckBox acceptCheckBox;
    Button acknowledgeButton;
    TextView termsTextView;

    /**
     * Injected by NoticeActivity$$InjectAdapter and used only for screen tracking in onResume.
     */
    @Inject UnifiedTracker tracker;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setupTermsText();
        // This sets the button's starting state. After that, every checkbox change updates it
        // again through onAcceptChanged.
        updateAcknowledgeEnabled();
    }

    @Override protected void onResume() {
        super.onResume();
        tracker.trackScreen("notice");
    }

    private void setupTermsText() {
        final String terms = getString(R.string.terms);
        final String privacy = getString(R.string.privacy);
        // The two link words are substituted into the format string, so the same strings can be
        // located again to place the spans.
        String text = getString(R.string.terms_of_use, terms, privacy);

        SpannableString linkedText = new SpannableString(text);
        // Each span covers the range that Strings.indexOf and Strings.indexAfter return for its
        // word within text.
        linkedText.setSpan(new ClickableSpan() {
            @Override public void onClick(View view) {
                WebActivity.start(NoticeActivity.this, "http://www.travel-app.example/terms", terms);
            }
        }, Strings.indexOf(text, terms), Strings.indexAfter(text, terms), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkedText.setSpan(new ClickableSpan() {
            @Override public void onClick(View view) {
                WebActivity.start(NoticeActivity.this, "http://www.travel-app.example/privacy", privacy);
            }
        }, Strings.indexOf(text, privacy), Strings.indexAfter(text, privacy), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsTextView.setText(linkedText);
        // Without LinkMovementMethod, taps on the TextView are not passed to the ClickableSpan
        // handlers.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    void onAcceptChanged() {
        updateAcknowledgeEnabled();
    }

    void onAcknowledged() {
        // This event goes through eventTracker, not through the injected tracker field.
        eventTracker.trackEvent("general", "accept_notice");
        PassportActivity.start(this);
        // finish removes the notice from the back stack, so pressing back from the passport screen
        // does not return here.
        finish();
    }

    public static void start(Context context) {
        // A null context is ignored and nothing is started.
        if (context != null) {
            context.startActivity(new Intent(context, NoticeActivity.class));
        }
    }

    private void updateAcknowledgeEnabled() {
        // The enabled state of the button follows the checked state of the checkbox.
        if (acceptCheckBox.isChecked()) {
            acknowledgeButton.setEnabled(true);
        } else {
            acknowledgeButton.setEnabled(false);
        }
    }
}
