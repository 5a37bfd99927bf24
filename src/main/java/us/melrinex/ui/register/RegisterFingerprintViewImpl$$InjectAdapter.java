/*
 * Dagger binding for RegisterFingerprintViewImpl. attach resolves the presenter binding and the
 * superclass's members binding. get builds a fragment and injects it. injectMembers sets the
 * presenter field, then lets the AbstractRegisterFingerprintView binding fill the inherited
 * fields. attach must run before get or injectMembers, since both read the bindings it sets.
 */
package us.melrinex.ui.register;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class RegisterFingerprintViewImpl$$InjectAdapter extends Binding<RegisterFingerprintViewImpl> {
    private Binding<RegisterFingerprintPresenter<RegisterFingerprintView>> presenterBinding;
    private Binding<AbstractRegisterFingerprintView> viewBinding;

    public RegisterFingerprintViewImpl$$InjectAdapter() {
        super("us.melrinex.ui.register.RegisterFingerprintViewImpl", "members/us.melrinex.ui.register.RegisterFingerprintViewImpl", false, RegisterFingerprintViewImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        presenterBinding = (Binding<RegisterFingerprintPresenter<RegisterFingerprintView>>)linker.requestBinding("us.melrinex.ui.register.RegisterFingerprintPresenter<us.melrinex.ui.register.RegisterFingerprintView>", RegisterFingerprintViewImpl.class, getClass().getClassLoader());
        // Requested under a members/ key, so this binding injects the superclass's fields into an
        // existing instance instead of creating one.
        viewBinding = (Binding<AbstractRegisterFingerprintView>)linker.requestBinding("members/us.melrinex.ui.register.AbstractRegisterFingerprintView", RegisterFingerprintViewImpl.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public RegisterFingerprintViewImpl get() {
        RegisterFingerprintViewImpl result = new RegisterFingerprintViewImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RegisterFingerprintViewImpl object) {
        object.presenter = presenterBinding.get();
        viewBinding.injectMembers(object);
    }
}
