package us.melrinex.ui.services;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.analytics.Tracker;
import us.melrinex.ui.base.AbstractFragmentView;

/**
 * A {@link Binding} implementation for
 * {@link us.melrinex.ui.services.ServicesViewImpl}.  Note that this
 * implementation does <strong>not</strong> support method injections.
 *
 * @see us.melrinex.ui.services.ServicesViewImpl
 */
public final class ServicesViewImpl$$InjectAdapter extends Binding<ServicesViewImpl> {
    private Binding<ServicesPresenter<ServicesView>> presenterBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<AbstractFragmentView> superBinding;

    /**
     * Creates a new instance of {@link ServicesViewImpl} dependencies Binding.
     */
    public ServicesViewImpl$$InjectAdapter() {
        // The first key is the provider key and the second is the members key. NOT_SINGLETON gives
        // a new fragment on each get().
        super("us.melrinex.ui.services.ServicesViewImpl", "members/us.melrinex.ui.services.ServicesViewImpl", NOT_SINGLETON, ServicesViewImpl.class);
    }

    /**
     * Called by Dagger tell linker what other members this binding should be linked.
     */
    @Override public void attach(Linker linker) {
        presenterBinding = (Binding<ServicesPresenter<ServicesView>>) linker.requestBinding("us.melrinex.ui.services.ServicesPresenter<us.melrinex.ui.services.ServicesView>", ServicesViewImpl.class, getClass().getClassLoader());
        trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", ServicesViewImpl.class, getClass().getClassLoader());
        // The members binding for AbstractFragmentView, so that base-class fields are injected as
        // well.
        superBinding = (Binding<AbstractFragmentView>) linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", ServicesViewImpl.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Called by Dagger to create an instance and inject its fields.
     */
    @Override public ServicesViewImpl get() {
        // The fragment is built through its public no-arg constructor, so it must keep one.
        ServicesViewImpl result = new ServicesViewImpl();
        injectMembers(result);
        return result;
    }

    /**
     * Called by Dagger to inject the fields.
     */
    @Override public void injectMembers(ServicesViewImpl object) {
        // This class's own fields are injected first, then the base-class fields through
        // superBinding.
        object.presenter = presenterBinding.get();
        object.tracker = trackerBinding.get();
        superBinding.injectMembers(object);
    }
}
