/*
 * Supplies DocumentScannerActivity instances and fills their injected members. attach resolves the
 * tracker binding and the BaseActivity members binding through the linker, and get and
 * injectMembers then read those bindings, so attach must run before either of them or the fields
 * are null.
 */
package us.melrinex.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;

/**
 * Binding that creates {@link DocumentScannerActivity} instances and injects their members.
 *
 * This code has been auto-generated using Dagger.
 */
public final class DocumentScannerActivity$$InjectAdapter extends Binding<DocumentScannerActivity>
        implements Provider<DocumentScannerActivity>, MembersInjector<DocumentScannerActivity> {
    private Binding<UnifiedTracker> trackerBinding;
    private Binding<BaseActivity> activityBinding;

    public DocumentScannerActivity$$InjectAdapter() {
        super("us.melrinex.ui.DocumentScannerActivity",
                "members/us.melrinex.ui.DocumentScannerActivity", false,
                DocumentScannerActivity.class);
    }


    @Override
    public void attach(Linker linker) {
        // The binding is looked up by the UnifiedTracker key, with DocumentScannerActivity as the
        // requester and this class's loader for lookup.
        trackerBinding = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker",
                DocumentScannerActivity.class,
                getClass().getClassLoader());
        activityBinding = (Binding<BaseActivity>) linker.requestBinding("members/us.melrinex.ui.BaseActivity",
                DocumentScannerActivity.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public DocumentScannerActivity get() {
        DocumentScannerActivity result = new DocumentScannerActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DocumentScannerActivity object) {
        // Sets the activity's own tracker field, then hands the same object to the BaseActivity
        // members binding so that inherited injected fields are filled too.
        object.tracker = trackerBinding.get();
        activityBinding.injectMembers(object);
    }
}
