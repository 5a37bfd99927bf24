/*
 * Hosts the registration flow in full screen. It shows the PIN entry fragment first and swaps in
 * the fingerprint fragment on request, fades on finish and clears the full-screen flag on destroy.
 */
package us.melrinex.ui.register;

import android.os.Bundle;
import android.view.WindowManager;

import us.melrinex.R;
import us.melrinex.ui.base.AbstractActivity;

public class RegisterActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen);

        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, RegisterViewImpl.newInstance(), "RegisterView")
                    .commit();
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onDestroy();
    }

    public void showFingerprintScreen(String pin) {
        // Added to the back stack, so Back returns to the PIN screen instead of leaving the
        // activity.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, RegisterFingerprintViewImpl.newInstance(pin), "RegisterFingerprintView")
                .addToBackStack((String) null)
                .commit();
    }

}
