/*
 * Binds LoginViewImpl's PIN field and fingerprint group from an inflated layout, and sends
 * debounced clicks on the reset button to onResetPinClick. unbind clears both fields and the
 * listener once; a second call throws IllegalStateException.
 */
package us.melrinex.ui.welcome;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;
import us.melrinex.ui.widget.PinEntryEditText;

public class LoginViewImpl_ViewBinding implements Unbinder
{
	private LoginViewImpl target;

	private View resetPinButtonView;

	public LoginViewImpl_ViewBinding(final LoginViewImpl target, View source)
	{
		this.target = target;

		target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.pin_entry_edit_text, "field 'pinEntryEditText'", PinEntryEditText.class);
		target.vgFingerprint = Utils.findRequiredViewAsType(source, R.id.vg_login_fingerprint_layout, "field 'vgFingerprint'", ViewGroup.class);
		View view;
		// The reset button has no field on the target and is kept only here, so unbind can remove
		// its listener.
		view = Utils.findRequiredView(source, R.id.button_reset_pin, "method 'onResetPinClick'");
		resetPinButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(final View clickedView)
			{
				target.onResetPinClick();
			}
		});
	}

	@Override
	public void unbind()
	{
		LoginViewImpl target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.pinEntryEditText = null;
		target.vgFingerprint = null;

		resetPinButtonView.setOnClickListener(null);
		resetPinButtonView = null;
	}
}
