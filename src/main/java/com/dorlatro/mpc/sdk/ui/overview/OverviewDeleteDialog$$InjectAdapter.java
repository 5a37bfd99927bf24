package com.dorlatro.mpc.sdk.ui.overview;

import com.dorlatro.mpc.sdk.ui.base.AbstractDialogFragment;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Dagger binding for the dialog. The key strings must stay equal to the class's fully qualified
 * name, so moving or renaming the class means updating them.
 */
public final class OverviewDeleteDialog$$InjectAdapter extends Binding<OverviewDeleteDialog> {
    public Binding<RealmManager> realmManagerBinding;
    public Binding<AbstractDialogFragment> dialogFragmentBinding;

    public OverviewDeleteDialog$$InjectAdapter() {
        super("com.dorlatro.mpc.sdk.ui.overview.OverviewDeleteDialog", "members/com.dorlatro.mpc.sdk.ui.overview.OverviewDeleteDialog", false, OverviewDeleteDialog.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        realmManagerBinding = (Binding<RealmManager>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", OverviewDeleteDialog.class, getClass().getClassLoader());
        // The members key brings in the superclass's own @Inject fields. injectFields applies them
        // after realmManager.
        dialogFragmentBinding = (Binding<AbstractDialogFragment>) linker.requestBinding("members/com.dorlatro.mpc.sdk.ui.base.AbstractDialogFragment", OverviewDeleteDialog.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
	 * customized for the target type of this {@code Binding}.
     */
    @Override
    public void injectMembers(OverviewDeleteDialog object) {
        injectFields(object);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
	 * {@code Provider<OverviewDeleteDialog>}.
     */
    @Override
    public OverviewDeleteDialog get() {
        // Nothing is cached: every call builds and injects a new dialog.
        return createInstance();
    }

    public OverviewDeleteDialog createInstance() {
        OverviewDeleteDialog object = new OverviewDeleteDialog();
        injectFields(object);
        return object;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
	 * customized for the target type of this {@code Binding}.
     */
    public void injectFields(OverviewDeleteDialog object) {
        // attach must have linked both bindings first; until then they are null.
        object.realmManager = realmManagerBinding.get();
        dialogFragmentBinding.injectMembers(object);
    }
}
