/*
 * Binds IntroViewImpl's pager, tab layout and two buttons from an inflated layout, and routes
 * clicks on the buttons to the target. The login button calls onUnlockClick and the registration
 * button calls onGetStartedClick, both through debouncing listeners. unbind reverses all of this
 * once, clearing the target's fields and the listeners; a second call throws.
 */
package us.melrinex.ui.welcome;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import us.melrinex.R;

public final class IntroViewImpl_ViewBinding implements Unbinder
{
	private IntroViewImpl target;

	/**
	 * The raw button views are kept so unbind can still remove their listeners after the target's
	 * fields are cleared.
	 */
	private View loginButtonView;
	private View registrationButtonView;

	public IntroViewImpl_ViewBinding(final IntroViewImpl target, View source)
	{
		this.target = target;

		target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager2.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		View view;
		// The description text names both the field and the click method, for the error raised
		// when the view is absent. The found view is then cast to Button for the field.
		view = Utils.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'onUnlockClick'");
		target.loginButton = Utils.castView(view, R.id.button_login, "field 'loginButton'", Button.class);
		loginButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(final View clickedView)
			{
				target.onUnlockClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_registration, "field 'registrationButton' and method 'onGetStartedClick'");
		target.registrationButton = Utils.castView(view, R.id.button_registration, "field 'registrationButton'", Button.class);
		registrationButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(final View clickedView)
			{
				target.onGetStartedClick();
			}
		});
	}

	@Override
	public void unbind()
	{
		IntroViewImpl target = this.target;
		// A null target means unbind already ran, so a second call throws IllegalStateException.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.pager = null;
		target.tabLayout = null;
		target.loginButton = null;
		target.registrationButton = null;

		loginButtonView.setOnClickListener(null);
		loginButtonView = null;
		registrationButtonView.setOnClickListener(null);
		registrationButtonView = null;
	}
}
