/*
 * Dagger injection adapter for the welcome-flow fingerprint fragment. attach must run first to
 * resolve the presenter binding and the superclass's members binding. get then builds a fragment
 * with its no-argument constructor and hands it to injectMembers, which sets the presenter field
 * and delegates the remaining fields to the superclass binding.
 */
package us.melrinex.ui.welcome;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.register.AbstractRegisterFingerprintView;

@SuppressWarnings("ALL")
public final class RegisterFingerprintViewImpl2$$InjectAdapter extends Binding<RegisterFingerprintViewImpl2> {

    private Binding<us.melrinex.ui.welcome.RegisterFingerprintPresenter2<us.melrinex.ui.welcome.RegisterFingerprintView2>> presenterBinding;
    private Binding<AbstractRegisterFingerprintView> viewBinding;

    public RegisterFingerprintViewImpl2$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so each get call creates a new
        // fragment.
        super("us.melrinex.ui.welcome.RegisterFingerprintViewImpl2", "members/us.melrinex.ui.welcome.RegisterFingerprintViewImpl2", false, RegisterFingerprintViewImpl2.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        presenterBinding = (Binding<us.melrinex.ui.welcome.RegisterFingerprintPresenter2<us.melrinex.ui.welcome.RegisterFingerprintView2>>) linker.requestBinding("us.melrinex.ui.welcome.RegisterFingerprintPresenter2<us.melrinex.ui.welcome.RegisterFingerprintView2>", RegisterFingerprintViewImpl2.class, getClass().getClassLoader());
        // This binding is requested by its members key, so it injects fields into the given
        // fragment rather than creating a superclass instance.
        viewBinding = (Binding<AbstractRegisterFingerprintView>) linker.requestBinding("members/us.melrinex.ui.register.AbstractRegisterFingerprintView", RegisterFingerprintViewImpl2.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Creates a new instance and injects its members.
     */
    @Override
    public RegisterFingerprintViewImpl2 get() {
        RegisterFingerprintViewImpl2 result = new RegisterFingerprintViewImpl2();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the {@code @Inject} annotated fields in the given instance,
     * then those of its superclass.
     */
    @Override
    public void injectMembers(RegisterFingerprintViewImpl2 object) {
        // Both bindings stay null until attach has run, so injection is only valid after linking.
        object.presenter = presenterBinding.get();
        viewBinding.injectMembers(object);
    }

}
