package com.dorlatro.mpc.sdk.ui.overview;

import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.DateFormat;

/**
 * Dagger binding that fills presenter and dateFormat, then the superclass's fields.
 */
public final class OverviewViewImpl$$InjectAdapter extends Binding<OverviewViewImpl> {
    public Binding<OverviewPresenter<OverviewView>> presenterBinding;
    public Binding<DateFormat> dateFormatBinding;
    public Binding<AbstractFragmentView> fragmentViewBinding;

    public OverviewViewImpl$$InjectAdapter() {
        super("com.dorlatro.mpc.sdk.ui.overview.OverviewViewImpl", "members/com.dorlatro.mpc.sdk.ui.overview.OverviewViewImpl", false, OverviewViewImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // The key includes the type argument, so only a binding for
        // OverviewPresenter<OverviewView> satisfies it.
        presenterBinding = (Binding<OverviewPresenter<OverviewView>>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.overview.OverviewPresenter<com.dorlatro.mpc.sdk.ui.overview.OverviewView>", OverviewViewImpl.class, getClass().getClassLoader());
        // The qualifier is part of the key, so an unqualified DateFormat binding does not match
        // this field.
        dateFormatBinding = (Binding<DateFormat>) linker.requestBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcMonthDayYearDateFormat()/java.text.DateFormat", OverviewViewImpl.class, getClass().getClassLoader());
        // The members key injects AbstractFragmentView's own fields after this class's fields.
        fragmentViewBinding = (Binding<AbstractFragmentView>) linker.requestBinding("members/com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView", OverviewViewImpl.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
	 * customized for the target type of this {@code Binding}.
     */
    @Override
    public void injectMembers(OverviewViewImpl object) {
        injectFields(object);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
	 * {@code Provider<OverviewViewImpl>}.
     */
    @Override
    public OverviewViewImpl get() {
        // Every call returns a new, injected fragment.
        return createInstance();
    }

    public OverviewViewImpl createInstance() {
        OverviewViewImpl object = new OverviewViewImpl();
        injectFields(object);
        return object;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
	 * customized for the target type of this {@code Binding}.
     */
    public void injectFields(OverviewViewImpl object) {
        // Requires attach to have run first; the bindings are null until then.
        object.presenter = presenterBinding.get();
        object.dateFormat = dateFormatBinding.get();
        fragmentViewBinding.injectMembers(object);
    }
}
