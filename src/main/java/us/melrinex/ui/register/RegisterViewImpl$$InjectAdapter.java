/*
 * Dagger binding for RegisterViewImpl. Once attach has resolved the presenter binding and
 * AbstractFragmentView's members binding, get creates a fragment. injectMembers then sets its
 * presenter before the base binding injects the inherited fields.
 */
package us.melrinex.ui.register;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.base.AbstractFragmentView;

public final class RegisterViewImpl$$InjectAdapter extends Binding<RegisterViewImpl> {
    private Binding<RegisterPresenter<RegisterView>> presenterBinding;
    private Binding<AbstractFragmentView> viewBinding;

    public RegisterViewImpl$$InjectAdapter() {
        super("us.melrinex.ui.register.RegisterViewImpl", "members/us.melrinex.ui.register.RegisterViewImpl", false, RegisterViewImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        presenterBinding = (Binding<RegisterPresenter<RegisterView>>)linker.requestBinding("us.melrinex.ui.register.RegisterPresenter<us.melrinex.ui.register.RegisterView>", RegisterViewImpl.class, getClass().getClassLoader());
        // The supertype binding is AbstractFragmentView, the class RegisterViewImpl extends
        // directly.
        viewBinding = (Binding<AbstractFragmentView>)linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", RegisterViewImpl.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public RegisterViewImpl get() {
        RegisterViewImpl result = new RegisterViewImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RegisterViewImpl object) {
        object.presenter = presenterBinding.get();
        viewBinding.injectMembers(object);
    }
}
