/*
 * Butter Knife binding that adds the skip button to the bindings of the base fingerprint view; the
 * base constructor runs first to bind the shared views.
 */
package us.melrinex.ui.welcome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;
import us.melrinex.ui.register.AbstractRegisterFingerprintView_ViewBinding;

public class RegisterFingerprintViewImpl2_ViewBinding extends AbstractRegisterFingerprintView_ViewBinding {
    private RegisterFingerprintViewImpl2 target;
    private View skipView;

    public RegisterFingerprintViewImpl2_ViewBinding(final RegisterFingerprintViewImpl2 target, View source) {
        super(target, source);
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.bSkip, "method 'onSkipClick'");
        this.skipView = view;
        // The debouncing listener filters rapid repeat taps, so a quick double tap triggers one
        // skip.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkipClick();
            }
        });
    }

}
