/*
 * Fingerprint registration fragment for the welcome flow: it carries the proposed PIN in its
 * arguments, hands its injected presenter to the base view and forwards skip clicks to it.
 */
package us.melrinex.ui.welcome;

import android.os.Bundle;

import butterknife.OnClick;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.register.AbstractRegisterFingerprintView;

public class RegisterFingerprintViewImpl2
        extends AbstractRegisterFingerprintView<RegisterFingerprintView2>
        implements RegisterFingerprintView2 {

    @Inject
    RegisterFingerprintPresenter2<RegisterFingerprintView2> presenter;

    public static RegisterFingerprintViewImpl2 newInstance(String proposedPin) {
        RegisterFingerprintViewImpl2 fragment = new RegisterFingerprintViewImpl2();
        Bundle args = new Bundle();
        // Fragment arguments survive recreation, so the PIN stays readable under the key "pin".
        args.putString("pin", proposedPin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.bSkip)
    void onSkipClick() {
        // This clears every pending callback on the inherited handler, so nothing queued earlier
        // runs after the skip.
        handler.removeCallbacksAndMessages(null);
        presenter.onSkip();
    }

}
