package us.melrinex.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.widget.PinEntryEditText;
import us.melrinex.util.TextViewUtil;

/**
 * PIN entry screen. Completed or changed PINs go to the presenter, which decides whether saving is
 * allowed.
 */
public class RegisterViewImpl extends AbstractFragmentView implements RegisterView, PinEntryEditText.OnPinEnteredListener {

    public static RegisterViewImpl newInstance() {
        return new RegisterViewImpl();
    }

    @Inject
    RegisterPresenter<RegisterView> presenter;

    @BindView
    PinEntryEditText pinEntryEditText;

    @BindView
    Button btSave;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = super.onCreateView(inflater, container, savedInstanceState);

        // Relies on pinEntryEditText already being set by the time super.onCreateView returns.
        pinEntryEditText.setOnPinEnteredListener(this);

        return view;
    }

    @Override
    public void G() {
        super.G();

        // Empties the PIN field every time this runs, after the parent's handling.
        pinEntryEditText.clear();
    }

    @Override
    public void onPinEntered(CharSequence pin) {
        // Only hides the keyboard here. Validation stays with the presenter.
        TextViewUtil.hideKeyboard(r(), pinEntryEditText);

        presenter.onPinChanged();
    }

    @Override
    public void showPinError() {
        Toast.makeText(q(), a(R.string.invalid_pin), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void enableSave() {
        btSave.setEnabled(true);
    }

    @Override
    public void disableSave() {
        btSave.setEnabled(false);
    }

    @Override
    public String getPin() {
        return pinEntryEditText.getText().toString();
    }

    @OnClick
    void onSaveClick() {
        presenter.onSave();
    }

    @Override
    public void navigateToFingerprint() {
        // If s() returns null, navigation is skipped silently. The cast requires that
        // RegisterActivity hosts this view.
        RegisterActivity activity = (RegisterActivity) s();

        if (activity != null) {
            // Passes the PIN as typed. onSave has already validated it before calling this.
            activity.showFingerprintScreen(pinEntryEditText.getText().toString());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
    }

}
