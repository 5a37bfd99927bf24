/*
 * Fragment for PIN entry whose presenter is injected and returned through getPresenter, with its
 * views filled by LoginViewImpl_ViewBinding. A completed PIN from PinEntryEditText is forwarded to
 * the presenter as a string. The presenter answers through the view methods: shaking and clearing
 * the field, showing the new-account dialog, handing the PIN to WelcomeActivity for fingerprint
 * registration, or starting an activity after hiding the keyboard.
 */
package us.melrinex.ui.welcome;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.dialog.AccountNewDialog;
import us.melrinex.ui.widget.PinEntryEditText;
import us.melrinex.util.ActivityUtilKt;
import us.melrinex.util.TextViewUtil;

public class LoginViewImpl extends AbstractFragmentView implements LoginView, PinEntryEditText.OnPinEnteredListener
{
	@Inject LoginPresenter<LoginView> presenter;
	@BindView(R.id.pin_entry_edit_text) PinEntryEditText                    pinEntryEditText;
	@BindView(R.id.vg_login_fingerprint_layout) ViewGroup                           vgFingerprint;

	public static LoginViewImpl newInstance()
	{
		return new LoginViewImpl();
	}

	@Override
	public Presenter getPresenter()
	{
		return presenter;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// pinEntryEditText is used right after super.onCreateView returns, so it must be bound by
		// then.
		pinEntryEditText.setOnPinEnteredListener(this);
		ActivityUtilKt.setUpActivity(getActivity());
		return view;
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_login;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The PIN field takes focus on every resume, not only on creation.
		pinEntryEditText.focus();
	}

	@Override
	public void onPinEntered(final CharSequence pin)
	{
		presenter.onPinEntered(pin.toString());
	}

	@OnClick(R.id.button_reset_pin)
	void onResetPinClick()
	{
		presenter.onResetPin();
	}

	@Override
	public void showPinError()
	{
		// The shake runs for 500 ms through offsets that shrink from 25 to 6 and end at 0, so the
		// field returns to its resting position. The text is then cleared for the next attempt.
		ObjectAnimator.ofFloat(pinEntryEditText, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(500).start();
		Toast.makeText(getContext(), getString(R.string.error_message_wrong_pin), Toast.LENGTH_SHORT).show();
		pinEntryEditText.setText(null);
	}

	@Override
	public void startActivity2(Intent intent)
	{
		// The keyboard is hidden and the transition set before the base class starts the activity.
		TextViewUtil.hideKeyboard(getActivity(), pinEntryEditText);
		getActivity().overridePendingTransition(R.anim.slide_in_up_fast, R.anim.disapear);
		super.startActivity2(intent);
	}

	@Override
	public void showAccountCreation()
	{
		AccountNewDialog.newInstance().show(getParentFragmentManager(), "account_new_dialog");
	}

	@Override
	public void submitPin()
	{
		// The PIN is read from the field, so it must still hold the accepted entry. The host is
		// cast to WelcomeActivity, which throws ClassCastException under any other activity.
		TextViewUtil.hideKeyboard(getActivity(), pinEntryEditText);
		((WelcomeActivity)getActivity()).showRegisterFingerprint(pinEntryEditText.getText().toString());
	}

	@Override
	public void setFingerprintVisibility(final int visibility)
	{
		vgFingerprint.setVisibility(visibility);
	}
}
