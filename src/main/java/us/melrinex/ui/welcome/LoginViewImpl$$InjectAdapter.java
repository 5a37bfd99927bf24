package us.melrinex.ui.welcome;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.base.AbstractFragmentView;

/**
 * Dagger binding that creates {@code LoginViewImpl} instances and injects their members.
 */
public final class LoginViewImpl$$InjectAdapter extends Binding<LoginViewImpl>
{
	/**
	 * Linked in attach() and used by injectMembers().
	 */
	private Binding<LoginPresenter<LoginView>> presenterBinding;
	private Binding<AbstractFragmentView>      supertypeBinding;

	/**
	 * Creates a new binding to {@code LoginViewImpl}.
	 */
	public LoginViewImpl$$InjectAdapter()
	{
		// The false flag means the binding is not a singleton, so each get() builds a new
		// fragment.
		super("us.melrinex.ui.welcome.LoginViewImpl", "members/us.melrinex.ui.welcome.LoginViewImpl", false, LoginViewImpl.class);
	}

	/**
	 * Links this binding with its dependencies.
	 */
	@Override
	public void attach(Linker linker)
	{
		// The key string must match the presenter provider's key exactly. Renaming LoginPresenter
		// or LoginView breaks linking.
		presenterBinding = (Binding<LoginPresenter<LoginView>>) linker.requestBinding(
			"us.melrinex.ui.welcome.LoginPresenter<us.melrinex.ui.welcome.LoginView>", LoginViewImpl.class,
			getClass().getClassLoader());
		supertypeBinding = (Binding<AbstractFragmentView>) linker.requestBinding(
			"members/us.melrinex.ui.base.AbstractFragmentView", LoginViewImpl.class,
			getClass().getClassLoader(), false, true);
	}

	/**
	 * Injects the presenter into {@code LoginViewImpl}, then the members of its supertype.
	 */
	@Override
	public void injectMembers(LoginViewImpl object)
	{
		// The fragment's own field is set first, then the supertype's members.
		object.presenter = presenterBinding.get();
		supertypeBinding.injectMembers(object);
	}

	/**
	 * Creates a new {@code LoginViewImpl} with its members injected.
	 */
	@Override
	public LoginViewImpl get()
	{
		LoginViewImpl result = new LoginViewImpl();
		injectMembers(result);
		return result;
	}
}
