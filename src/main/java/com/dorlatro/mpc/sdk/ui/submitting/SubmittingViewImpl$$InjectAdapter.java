package com.dorlatro.mpc.sdk.ui.submitting;

import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@code dagger.internal.Binding<SubmittingViewImpl>} implementation for SubmittingViewImpl.
 */
public final class SubmittingViewImpl$$InjectAdapter extends Binding<SubmittingViewImpl> {

    /** Injectable field for SubmittingViewImpl. */
    public Binding<SubmittingPresenter<SubmittingView>> presenterBinding;
    /** Injectable field for members of super class AbstractFragmentView. */
    public Binding<AbstractFragmentView> viewBinding;

    /**
     * Constructs a new instance of dagger.internal.Binding for SubmittingViewImpl.
     */
    public SubmittingViewImpl$$InjectAdapter() {
        // Both keys must match the class name exactly. The false argument marks the binding as not
        // a singleton.
        super("com.dorlatro.mpc.sdk.ui.submitting.SubmittingViewImpl", "members/com.dorlatro.mpc.sdk.ui.submitting.SubmittingViewImpl", false, SubmittingViewImpl.class);
    }

    /**
     * Requests the bindings this adapter depends on.
     *
     * @param linker the linker that's initializing this binding
     */
    @Override
    public void attach(Linker linker) {
        // The key includes the generic parameter, so a module must provide exactly
        // SubmittingPresenter<SubmittingView>.
        presenterBinding = (Binding<SubmittingPresenter<SubmittingView>>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.submitting.SubmittingPresenter<com.dorlatro.mpc.sdk.ui.submitting.SubmittingView>", SubmittingViewImpl.class, SubmittingViewImpl$$InjectAdapter.class.getClassLoader());
        // Requests members injection for AbstractFragmentView so the inherited fields are filled
        // as well.
        viewBinding = (Binding<AbstractFragmentView>) linker.requestBinding("members/com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView", SubmittingViewImpl.class, SubmittingViewImpl$$InjectAdapter.class.getClassLoader(), false, true);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance, satisfying the
     * dependencies of {@code SubmittingViewImpl}.
     *
     * @param object the instance to be injected
     */
    @Override
    public void injectMembers(SubmittingViewImpl object) {
        object.presenter = presenterBinding.get();
        // Superclass fields come from their own binding, after this class's presenter field.
        viewBinding.injectMembers(object);
    }

    /**
     * Returns a new, fully injected instance.
     *
     * @return the instance created and injected
     */
    @Override
    public SubmittingViewImpl get() {
        SubmittingViewImpl result = new SubmittingViewImpl();
        // Each call builds a new fragment, fully injected before it is returned.
        injectMembers(result);
        return result;
    }

}
