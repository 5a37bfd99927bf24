/*
 * Dependency-injection binding for AccountNewDialog. attach resolves each dependency by its key
 * string; injectMembers then assigns the nine fields and finally runs the AbstractDialog members
 * binding; get builds a dialog and injects it. attach has to run before injectMembers or get,
 * since until then every binding field is null. Plain keys are class names, qualified keys have
 * the form "@Qualifier()/Type", and a "members/" prefix asks only for field injection, not
 * construction.
 */
package us.melrinex.ui.dialog;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.data.LocalSubscriptionManager;
import us.melrinex.data.RealmFileManager;
import us.melrinex.data.prefs.BooleanPreference;
import us.melrinex.data.prefs.IntPreference;

/**
 * Holds one resolved binding for each injected field of AccountNewDialog, plus one for its
 * superclass.
 */
public final class AccountNewDialog$$InjectAdapter extends Binding<AccountNewDialog> {
    private Binding<RealmFileManager> realmFileManagerBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<CryptographyHelper> cryptographyHelperBinding;
    private Binding<FingerprintHelper> fingerprintHelperBinding;
    private Binding<LocalSubscriptionManager> localSubscriptionManagerBinding;
    private Binding<IntPreference> lastAirportsVersionBinding;
    private Binding<IntPreference> lastSeaportsVersionBinding;
    private Binding<BooleanPreference> deviceIntegrityBinding;
    private Binding<BooleanPreference> benefitScreenBinding;
    private Binding<AbstractDialog> abstractDialogBinding;

    public AccountNewDialog$$InjectAdapter() {
        // The first key is used to provide the type, the second to members-inject an existing
        // instance; false marks the binding as not a singleton.
        super("us.melrinex.ui.dialog.AccountNewDialog", "members/us.melrinex.ui.dialog.AccountNewDialog", false, AccountNewDialog.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // AccountNewDialog.class is passed as the requesting class, so resolution errors name it.
        realmFileManagerBinding = (Binding<RealmFileManager>) linker.requestBinding("us.melrinex.data.RealmFileManager", AccountNewDialog.class, getClass().getClassLoader());
        trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", AccountNewDialog.class, getClass().getClassLoader());
        cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", AccountNewDialog.class, getClass().getClassLoader());
        fingerprintHelperBinding = (Binding<FingerprintHelper>) linker.requestBinding("us.melrinex.data.FingerprintHelper", AccountNewDialog.class, getClass().getClassLoader());
        localSubscriptionManagerBinding = (Binding<LocalSubscriptionManager>) linker.requestBinding("us.melrinex.data.LocalSubscriptionManager", AccountNewDialog.class, getClass().getClassLoader());
        // The two IntPreference bindings, and likewise the two BooleanPreference ones, differ only
        // by qualifier annotation; swapping two key strings would silently swap the preferences
        // the fields receive.
        lastAirportsVersionBinding = (Binding<IntPreference>) linker.requestBinding("@us.melrinex.annotations.LastAirportsOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", AccountNewDialog.class, getClass().getClassLoader());
        lastSeaportsVersionBinding = (Binding<IntPreference>) linker.requestBinding("@us.melrinex.annotations.LastSeaportsOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", AccountNewDialog.class, getClass().getClassLoader());
        deviceIntegrityBinding = (Binding<BooleanPreference>) linker.requestBinding("@us.melrinex.annotations.DeviceIntegrityAcknowledged()/us.melrinex.data.prefs.BooleanPreference", AccountNewDialog.class, getClass().getClassLoader());
        benefitScreenBinding = (Binding<BooleanPreference>) linker.requestBinding("@us.melrinex.annotations.BenefitScreenShown()/us.melrinex.data.prefs.BooleanPreference", AccountNewDialog.class, getClass().getClassLoader());

        // Asks for the superclass's members-only binding with the extra flags false and true, so
        // the superclass is not required to declare @Inject members of its own.
        abstractDialogBinding = (Binding<AbstractDialog>) linker.requestBinding("members/us.melrinex.ui.dialog.AbstractDialog", AccountNewDialog.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(AccountNewDialog accountNewDialog) {
        // Each get() is called at injection time, so whether a field shares an instance depends on
        // how that dependency is bound.
        accountNewDialog.realmFileManager = realmFileManagerBinding.get();
        accountNewDialog.tracker = trackerBinding.get();
        accountNewDialog.cryptographyHelper = cryptographyHelperBinding.get();
        accountNewDialog.fingerprintHelper = fingerprintHelperBinding.get();
        accountNewDialog.localSubscriptionManager = localSubscriptionManagerBinding.get();
        accountNewDialog.lastAirportsVersionPref = lastAirportsVersionBinding.get();
        accountNewDialog.lastSeaportsVersionPref = lastSeaportsVersionBinding.get();
        accountNewDialog.deviceIntegrityAcknowledgedPref = deviceIntegrityBinding.get();
        accountNewDialog.benefitScreenShownPref = benefitScreenBinding.get();
        // The superclass runs last, after this class's own fields are set.
        abstractDialogBinding.injectMembers(accountNewDialog);
    }

    @Override
    public AccountNewDialog get() {
        // The no-argument constructor is used, so the dialog has no arguments bundle.
        AccountNewDialog accountNewDialog = new AccountNewDialog();
        injectMembers(accountNewDialog);
        return accountNewDialog;
    }
}
