package us.melrinex.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.melrinex.R;
import us.melrinex.ui.base.AbstractActivity;

public class WelcomeActivity extends AbstractActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // NEW_TASK together with CLEAR_TASK makes this the only activity in its task. Back then
        // leaves the app rather than returning to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131492908);

        // display the privacy statement initially
        this.m().a().b(R.id.container, PrivacyAndTermsViewImpl.newInstance(), "PrivacyAndTermsView").b();
    }

    public void showIntro() {
        // The launch intent's extras are passed through. getExtras returns null when the intent
        // carries none.
        this.m().a().a(android.R.anim.fade_in, android.R.anim.fade_out)
                .b(R.id.container, IntroViewImpl.newInstance(this.getIntent().getExtras()), "IntroViewImpl").b();
    }

    public void showLogin() {
        this.m().a()
                .b(R.id.container, LoginViewImpl.newInstance(), "LoginView")
                .a((String) null)
                .b();
    }

    public void showRegisterFingerprint(String proposedPin) {
        // clear the back stack
        m().a(null, 1);

        // The proposed PIN is handed to the fragment's arguments unchanged.
        this.m().a().b(R.id.container, RegisterFingerprintViewImpl2.newInstance(proposedPin), "RegisterFingerprintView2")
                .a((String) null)
                .b();
    }

}
