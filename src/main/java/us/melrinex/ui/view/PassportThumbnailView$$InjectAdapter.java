package us.melrinex.ui.view;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.data.RealmProvider;

/**
 * A {@link Binding} implementation for
 * {@link PassportThumbnailView}.  Note that this
 * implementation does <strong>not</strong> support method injections.
 *
 * @see PassportThumbnailView
 */
public final class PassportThumbnailView$$InjectAdapter extends Binding<PassportThumbnailView> {
    private Binding<RealmProvider> realmProviderBinding;

    /**
     * Creates a new instance of {@link PassportThumbnailView} dependencies Binding.
     */
    public PassportThumbnailView$$InjectAdapter() {
        // The provider key is null, so Dagger can only inject into a view created elsewhere and
        // never constructs one.
        super(null, "members/us.melrinex.ui.view.PassportThumbnailView", NOT_SINGLETON, PassportThumbnailView.class);
    }

    /**
     * Called by Dagger tell linker what other members this binding should be linked.
     */
    @Override public void attach(Linker linker) {
        realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", PassportThumbnailView.class, getClass().getClassLoader());
    }

    /**
     * Called by Dagger to inject the fields.
     */
    @Override public void injectMembers(PassportThumbnailView object) {
        // realmProvider is the only injected field.
        object.realmProvider = realmProviderBinding.get();
    }
}
