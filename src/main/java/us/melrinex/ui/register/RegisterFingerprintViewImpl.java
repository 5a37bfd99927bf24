/*
 * Fingerprint enrollment fragment that takes the PIN as an argument and forwards skip clicks to
 * its injected presenter.
 */
package us.melrinex.ui.register;

import android.os.Bundle;

import butterknife.OnClick;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.ui.base.Presenter;

public class RegisterFingerprintViewImpl extends AbstractRegisterFingerprintView<RegisterFingerprintView> {

    public static RegisterFingerprintViewImpl newInstance(String pin) {
        RegisterFingerprintViewImpl view = new RegisterFingerprintViewImpl();

        Bundle args = new Bundle();
        args.putString("pin", pin);
        view.setArguments(args);

        return view;
    }

    @Inject
    RegisterFingerprintPresenter<RegisterFingerprintView> presenter;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.bSkip)
    void onSkipClick() {
        // Removes every pending handler task, including a queued icon start and delayed result
        // steps, before the presenter closes the screen.
        handler.removeCallbacksAndMessages(null);

        presenter.onSkip();
    }

}
