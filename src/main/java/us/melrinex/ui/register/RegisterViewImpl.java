/*
 * PIN entry fragment. It passes PIN edits and save clicks to the presenter. In return it toggles
 * the save button, shows an error toast, or hands the PIN to RegisterActivity for the fingerprint
 * step. The PIN field is cleared on every resume, so coming back to this screen starts from an
 * empty entry.
 */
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

public class RegisterViewImpl extends AbstractFragmentView implements RegisterView, PinEntryEditText.OnPinEnteredListener {

    public static RegisterViewImpl newInstance() {
        return new RegisterViewImpl();
    }

    @Inject
    RegisterPresenter<RegisterView> presenter;

    @BindView(R.id.pinEntryEditText)
    PinEntryEditText pinEntryEditText;

    @BindView(R.id.btSave)
    Button btSave;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // pinEntryEditText is used only after the base onCreateView returns, so it must be bound
        // by then.
        android.view.View view = super.onCreateView(inflater, container, savedInstanceState);

        pinEntryEditText.setOnPinEnteredListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        pinEntryEditText.clear();
    }

    @Override
    public void onPinEntered(CharSequence pin) {
        // Fires once a PIN has been entered. The keyboard is hidden and the presenter rechecks
        // validity to update the save button.
        TextViewUtil.hideKeyboard(requireContext(), pinEntryEditText);

        presenter.onPinChanged();
    }

    @Override
    public void showPinError() {
        Toast.makeText(getContext(), getString(R.string.invalid_pin), Toast.LENGTH_SHORT).show();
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
        // Read fresh on each call; the presenter uses it both to validate and to unlock.
        return pinEntryEditText.getText().toString();
    }

    @OnClick(R.id.btSave)
    void onSaveClick() {
        presenter.onSave();
    }

    @Override
    public void navigateToFingerprint() {
        // If getActivity() returns null, navigation is skipped silently. The cast requires that
        // RegisterActivity hosts this view.
        RegisterActivity activity = (RegisterActivity) getActivity();

        if (activity != null) {
            // The PIN is read again from the field and passed to the fingerprint fragment, which
            // keeps it in its arguments under "pin".
            activity.showFingerprintScreen(pinEntryEditText.getText().toString());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
    }

}
