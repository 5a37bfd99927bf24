package us.melrinex.ui.declarationEntryPoint;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.base.AbstractFragmentView;

/**
 * A manifest of {@code @Inject}-annotated constructors, fields and methods.
 */
public final class DeclarationEntryPointViewImpl$$InjectAdapter extends Binding<DeclarationEntryPointViewImpl> {
    /**
     * Both bindings are set in attach. Calling get or injectMembers before attach dereferences
     * null.
     */
    private Binding<DeclarationEntryPointPresenter<DeclarationEntryPointView>> presenterBinding;
    private Binding<AbstractFragmentView> fragmentViewBinding;

    /**
     * Creates a new binding to {@code @Inject} members.
     */
    public DeclarationEntryPointViewImpl$$InjectAdapter() {
        // The first string is the provider key and the second is the members key. Because of
        // false, get() builds a new fragment on every call.
        super("us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointViewImpl", "members/us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointViewImpl", false, DeclarationEntryPointViewImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // The key must match the injected field's type exactly, including its generic argument, or
        // the linker cannot resolve the presenter.
        presenterBinding = (Binding<DeclarationEntryPointPresenter<DeclarationEntryPointView>>) linker.requestBinding("us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointPresenter<us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointView>", DeclarationEntryPointViewImpl.class, getClass().getClassLoader());
        // A members-only binding for the superclass. It is requested so that fields injected in
        // AbstractFragmentView are filled by the same call.
        fragmentViewBinding = (Binding<AbstractFragmentView>) linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", DeclarationEntryPointViewImpl.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<DeclarationEntryPointViewImpl>}.
     */
    @Override
    public DeclarationEntryPointViewImpl get() {
        DeclarationEntryPointViewImpl result = new DeclarationEntryPointViewImpl();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code MembersInjector<DeclarationEntryPointViewImpl>}.
     */
    @Override
    public void injectMembers(DeclarationEntryPointViewImpl object) {
        object.presenter = presenterBinding.get();
        // The superclass members are injected after the presenter, so one call fills both levels.
        fragmentViewBinding.injectMembers(object);
    }
}
