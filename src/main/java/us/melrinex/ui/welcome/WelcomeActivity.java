/*
 * Hosts the welcome flow in one container and swaps in the privacy statement, intro, login and
 * fingerprint registration fragments as its show methods are called.
 */
package us.melrinex.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.melrinex.R;
import us.melrinex.ui.base.AbstractActivity;

public class WelcomeActivity extends AbstractActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // Clearing the task makes this screen the root of a fresh task, so back cannot return to
        // an earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_welcome);

        // display the privacy statement initially
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the current fragment itself, so adding
            // it again would stack a duplicate.
            this.getSupportFragmentManager().beginTransaction().replace(R.id.container, PrivacyAndTermsViewImpl.newInstance(), "PrivacyAndTermsView").commit();
        }
    }

    public void showIntro() {
        // The intro replaces the current screen without a back-stack entry and receives this
        // activity's launch extras.
        this.getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.container, IntroViewImpl.newInstance(this.getIntent().getExtras()), "IntroViewImpl").commit();
    }

    public void showLogin() {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, LoginViewImpl.newInstance(), "LoginView")
                .addToBackStack((String) null)
                .commit();
    }

    public void showRegisterFingerprint(String proposedPin) {
        // clear the back stack
        getSupportFragmentManager().popBackStack(null, 1);

        // With a null name and flag 1 (inclusive), the pop above removes every back-stack entry,
        // so back from here skips login and returns to the base screen.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.container, RegisterFingerprintViewImpl2.newInstance(proposedPin), "RegisterFingerprintView2")
                .addToBackStack((String) null)
                .commit();
    }

}
