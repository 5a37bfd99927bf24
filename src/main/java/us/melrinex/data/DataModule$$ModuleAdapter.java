/*
 * Registers each provider method of DataModule with a Dagger 1 object graph, giving each method
 * one nested ProvidesBinding keyed by a string. A key is the type name, with an optional qualifier
 * written before it as "@annotation()/". getBindings hands the graph every adapter. During linking
 * the graph calls each adapter's attach, which looks up its dependencies by the same string keys.
 * Later, get reads the current values from those bindings and forwards them, in parameter order,
 * to the matching DataModule method. The boolean after each key mirrors @Singleton on that method.
 */
package us.melrinex.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.realm.RealmConfiguration;

import java.io.File;
import java.time.Clock;
import java.util.Map;

import us.melrinex.BuildConfiguration;
import us.melrinex.FirebaseRemoteConfigWrapper;
import us.melrinex.MelriNexApp;
import us.melrinex.analytics.Tracker;
import us.melrinex.billing.BillingClientWrapper;
import us.melrinex.data.prefs.BooleanPreference;
import us.melrinex.data.prefs.IntPreference;
import us.melrinex.data.prefs.StringPreference;

/**
 * Registers the bindings provided by {@link DataModule}.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {

    private static final String[] INJECTS =
            new String[]{"members/us.melrinex.data.RealmProvider",
                    "members/us.melrinex.data.RealmRepository",
                    "members/io.realm.RealmConfiguration",
            };
    /**
     * Both arrays are empty, so this module neither injects statics nor pulls in other modules.
     * Keys it requests but never contributes, such as the ApplicationContext-qualified Context,
     * java.time.Clock, Tracker or BillingClientWrapper, must come from another module added to the
     * same graph.
     */
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[]{ };
    private static final Class<?>[] INCLUDES = new Class<?>[]{ };

    public DataModule$$ModuleAdapter() {
        // Arguments follow ModuleAdapter's order: module class, injectable keys, static
        // injections, overrides = false, includes, complete = false and library = true. complete =
        // false lets this module request keys it does not bind itself. library = true keeps the
        // graph from reporting bindings that no injection point uses.
        super(DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public DataModule newModule() {
        // DataModule has no fields, so any fresh instance behaves the same. The graph passes this
        // instance to getBindings, and every adapter stores it to call its provider method.
        return new DataModule();
    }

    @Override
    public void getBindings(BindingsGroup map, DataModule module) {
        // Registered without a qualifier. Every preference wrapper below asks for exactly
        // "android.content.SharedPreferences" and so wraps this one singleton.
        map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideDefaultSharedPreferencesProvidesAdapter(module));
        // The two IntPreference bindings share a type and differ only by qualifier. That
        // difference in the key string is what keeps them apart in the graph.
        map.contributeProvidesBinding("@us.melrinex.annotations.LastAirportsOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", new ProvideLastAirportsOfflineUpdateVersionCodeProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.LastSeaportsOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", new ProvideLastSeaportsOfflineUpdateVersionCodeProvidesAdapter(module));
        // The StringPreference bindings from here on are also told apart only by qualifier.
        // CryptographyHelper, FingerprintCryptographyHelper, FingerprintHelper and
        // RealmFileManager pick among them by these exact keys.
        map.contributeProvidesBinding("@us.melrinex.annotations.EncryptionSalt()/us.melrinex.data.prefs.StringPreference", new ProvideEncryptionSaltProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.HashSalt()/us.melrinex.data.prefs.StringPreference", new ProvideHashSaltProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.EncryptedPinWithFingerprints()/us.melrinex.data.prefs.StringPreference", new ProvideEncryptedPinProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.InitializationVectorForFingerprints()/us.melrinex.data.prefs.StringPreference", new ProvideEncodedInitVectorProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.SkipCounterForFingerprints()/us.melrinex.data.prefs.IntPreference", new ProvideSkipCounterProvidesAdapter(module));
        map.contributeProvidesBinding("androidx.core.hardware.fingerprint.FingerprintManagerCompat", new ProvideFingerprintManagerProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.FingerprintCryptographyHelper", new ProvideFingerprintCryptographyHelperProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.FingerprintHelper", new ProvideFingerprintHelperProvidesAdapter(module));
        // RealmDirectory feeds RealmPath, the Realm configuration builder and RealmFileManager.
        // All three therefore resolve against the same directory.
        map.contributeProvidesBinding("@us.melrinex.annotations.RealmDirectory()/java.io.File", new ProvidesRealmDirectoryProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.RealmPath()/java.io.File", new ProvidesRealmPathProvidesAdapter(module));
        // The nested Builder type is keyed by its binary name with '$'. The request in the
        // RealmConfiguration adapter uses the same spelling, and a dotted name would not match.
        map.contributeProvidesBinding("io.realm.RealmConfiguration$Builder", new ProvideRealmConfigurationBuilderProvidesAdapter(module));
        map.contributeProvidesBinding("io.realm.RealmConfiguration", new ProvideRealmConfigurationProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.RealmProvider", new ProvideRealmProviderProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.RealmRepository", new ProvideRealmRepositoryProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.RealmFileManager", new ProvideRealmFileManagerProvidesAdapter(module));
        // The wrapper's two inputs, settings and defaults, are contributed further down. That is
        // fine, because nothing is resolved until linking.
        map.contributeProvidesBinding("us.melrinex.FirebaseRemoteConfigWrapper", new ProvideFirebaseRemoteConfigWrapperProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.FirebaseRemoteConfigDefaults()/java.util.Map<java.lang.String, java.lang.Object>", new ProvideFirebaseRemoteConfigDefaultsProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.YearlyBillingSkuId()/java.lang.String", new ProvideYearlyBillingSkuIdProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.MonthlyBillingSkuId()/java.lang.String", new ProvideMonthlyBillingSkuIdProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings", new ProvideFirebaseRemoteConfigSettingsProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.CryptographyHelper", new ProvideCryptographyHelperProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.RxSafetyNetHelper", new ProvideRxSafetyNetHelperProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
        // The generic key spells out the type argument in full. The RxSafetyNetHelper adapter
        // requests exactly this string; a raw TypeAdapter key would be a different binding.
        map.contributeProvidesBinding("com.google.gson.TypeAdapter<us.melrinex.data.SafetyNetResponse>", new ProvideTypeAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.android.gms.safetynet.SafetyNetClient", new ProvideSafetyNetClientProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.DeviceIntegrityAcknowledged()/us.melrinex.data.prefs.BooleanPreference", new ProvideDeviceIntegrityAcknowledgedProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.Sha512ReEncryptionDone()/us.melrinex.data.prefs.BooleanPreference", new ProvideSha512ReEncryptionDoneProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.BenefitScreenShown()/us.melrinex.data.prefs.BooleanPreference", new ProvideBenefitScreenShownProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.android.gms.common.GoogleApiAvailability", new ProvideGoogleApiAvailabilityProvidesAdapter(module));
        // MpPlusValidator mixes keys bound here (RealmRepository, FirebaseRemoteConfigWrapper,
        // LocalSubscriptionManager) with keys bound elsewhere (Context, Clock,
        // BillingClientWrapper).
        map.contributeProvidesBinding("us.melrinex.data.MpPlusValidator", new ProvideMpPlusValidatorProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.FileManager", new ProvideFileManagerProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.LocalSubscriptionExpiration()/us.melrinex.data.prefs.StringPreference", new ProvideLocalSubscriptionExpirationProvidesAdapter(module));
        map.contributeProvidesBinding("@us.melrinex.annotations.LocalSubscriptionId()/us.melrinex.data.prefs.StringPreference", new ProvideLocalSubscriptionIdProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.data.LocalSubscriptionManager", new ProvideLocalSubscriptionManagerProvidesAdapter(module));
    }

    /**
     * Supplies the default SharedPreferences built from the application object. Its singleton flag
     * is true, so every preference binding in this module wraps the same instance.
     */
    public static final class ProvideDefaultSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
        private final DataModule module;
        /**
         * Set by attach and read by get, so get is only valid after the graph has linked this
         * binding.
         */
        private Binding<MelriNexApp> app;

        public ProvideDefaultSharedPreferencesProvidesAdapter(DataModule module) {
            // Arguments are the key this binding answers to, the singleton flag, and the module
            // class and method name that identify the provider method when the graph describes
            // this binding.
            super("android.content.SharedPreferences", true, "us.melrinex.data.DataModule", "provideDefaultSharedPreferences");
            this.module = module;
            // Marks the binding as library, matching library = true on DataModule, so the graph
            // raises no complaint when nothing injects it.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // MelriNexApp is not bound in DataModule, so another module in the graph has to
            // supply it.
            app = (Binding<MelriNexApp>) linker.requestBinding("us.melrinex.MelriNexApp", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public SharedPreferences get() {
            // The singleton flag makes the graph cache the first result. Later requests therefore
            // reuse that SharedPreferences without calling the module method again.
            return module.provideDefaultSharedPreferences(app.get());
        }
    }

    /**
     * Binds the offline-update version code preference for airports. It differs from the seaports
     * binding below only in its qualifier and in the stored key chosen in DataModule, and both
     * share the SharedPreferences singleton.
     */
    public static final class ProvideLastAirportsOfflineUpdateVersionCodeProvidesAdapter extends ProvidesBinding<IntPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideLastAirportsOfflineUpdateVersionCodeProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.LastAirportsOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", true, "us.melrinex.data.DataModule", "provideLastAirportsOfflineUpdateVersionCode");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Resolves to the unqualified SharedPreferences binding contributed first in
            // getBindings.
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public IntPreference get() {
            return module.provideLastAirportsOfflineUpdateVersionCode(preferences.get());
        }
    }

    /**
     * Seaports counterpart of the binding above. It is a singleton too, so every holder sees one
     * IntPreference object.
     */
    public static final class ProvideLastSeaportsOfflineUpdateVersionCodeProvidesAdapter extends ProvidesBinding<IntPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideLastSeaportsOfflineUpdateVersionCodeProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.LastSeaportsOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", true, "us.melrinex.data.DataModule", "provideLastSeaportsOfflineUpdateVersionCode");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public IntPreference get() {
            return module.provideLastSeaportsOfflineUpdateVersionCode(preferences.get());
        }
    }

    /**
     * Singleton, so CryptographyHelper and RealmFileManager, which both request the EncryptionSalt
     * key, receive the same StringPreference object.
     */
    public static final class ProvideEncryptionSaltProvidesAdapter extends ProvidesBinding<StringPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideEncryptionSaltProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.EncryptionSalt()/us.melrinex.data.prefs.StringPreference", true, "us.melrinex.data.DataModule", "provideEncryptionSalt");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Every preference adapter depends on nothing but SharedPreferences. Linking that one
            // binding is enough for all of them.
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public StringPreference get() {
            return module.provideEncryptionSalt(preferences.get());
        }
    }

    /**
     * Hash-salt preference, shared as a single object by CryptographyHelper and RealmFileManager
     * through the HashSalt key.
     */
    public static final class ProvideHashSaltProvidesAdapter extends ProvidesBinding<StringPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideHashSaltProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.HashSalt()/us.melrinex.data.prefs.StringPreference", true, "us.melrinex.data.DataModule", "provideHashSalt");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public StringPreference get() {
            return module.provideHashSalt(preferences.get());
        }
    }

    /**
     * Requested under the EncryptedPinWithFingerprints key by both FingerprintCryptographyHelper
     * and FingerprintHelper. The singleton flag means both hold the same wrapper.
     */
    public static final class ProvideEncryptedPinProvidesAdapter extends ProvidesBinding<StringPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideEncryptedPinProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.EncryptedPinWithFingerprints()/us.melrinex.data.prefs.StringPreference", true, "us.melrinex.data.DataModule", "provideEncryptedPin");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public StringPreference get() {
            return module.provideEncryptedPin(preferences.get());
        }
    }

    /**
     * In this module, only FingerprintCryptographyHelper requests the
     * InitializationVectorForFingerprints key.
     */
    public static final class ProvideEncodedInitVectorProvidesAdapter extends ProvidesBinding<StringPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideEncodedInitVectorProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.InitializationVectorForFingerprints()/us.melrinex.data.prefs.StringPreference", true, "us.melrinex.data.DataModule", "provideEncodedInitVector");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public StringPreference get() {
            return module.provideEncodedInitVector(preferences.get());
        }
    }

    /**
     * Requested only by FingerprintHelper within this module.
     */
    public static final class ProvideSkipCounterProvidesAdapter extends ProvidesBinding<IntPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideSkipCounterProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.SkipCounterForFingerprints()/us.melrinex.data.prefs.IntPreference", true, "us.melrinex.data.DataModule", "provideSkipCounter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public IntPreference get() {
            return module.provideSkipCounter(preferences.get());
        }
    }

    /**
     * Not a singleton, so each get calls provideFingerprintManager again and asks
     * FingerprintManagerCompat for an instance bound to the application Context.
     */
    public static final class ProvideFingerprintManagerProvidesAdapter extends ProvidesBinding<FingerprintManagerCompat> {
        private final DataModule module;
        private Binding<Context> context;

        public ProvideFingerprintManagerProvidesAdapter(DataModule module) {
            super("androidx.core.hardware.fingerprint.FingerprintManagerCompat", false, "us.melrinex.data.DataModule", "provideFingerprintManager");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Asks for Context under the ApplicationContext qualifier rather than bare Context. No
            // binding in this module contributes that key.
            context = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public FingerprintManagerCompat get() {
            return module.provideFingerprintManager(context.get());
        }
    }

    /**
     * Not a singleton. Both inputs, however, are singleton preferences, so every helper instance
     * reads and writes the same two stored values.
     */
    public static final class ProvideFingerprintCryptographyHelperProvidesAdapter extends ProvidesBinding<FingerprintCryptographyHelper> {
        private final DataModule module;
        private Binding<StringPreference> pinPreference;
        private Binding<StringPreference> initVectorPreference;

        public ProvideFingerprintCryptographyHelperProvidesAdapter(DataModule module) {
            super("us.melrinex.data.FingerprintCryptographyHelper", false, "us.melrinex.data.DataModule", "provideFingerprintCryptographyHelper");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The two StringPreference fields have the same type. Their keys, and their position
            // in get, are all that keep the pin and the init vector from trading places.
            pinPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.EncryptedPinWithFingerprints()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
            initVectorPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.InitializationVectorForFingerprints()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public FingerprintCryptographyHelper get() {
            return module.provideFingerprintCryptographyHelper(pinPreference.get(), initVectorPreference.get());
        }
    }

    /**
     * Has the most inputs of any binding here, eight in all. Four are bound in this module
     * (fingerprint manager, skip counter, pin preference, cryptography helper) and four come from
     * elsewhere (application Context, CancellationSignal, Tracker, BuildConfiguration).
     */
    public static final class ProvideFingerprintHelperProvidesAdapter extends ProvidesBinding<FingerprintHelper> {
        private final DataModule module;
        private Binding<Context> context;
        private Binding<FingerprintManagerCompat> fingerprintManager;
        private Binding<IntPreference> skipCounterPreference;
        private Binding<StringPreference> pinPreference;
        private Binding<FingerprintCryptographyHelper> cryptographyHelper;
        private Binding<CancellationSignal> cancellationSignal;
        private Binding<Tracker> tracker;
        private Binding<BuildConfiguration> buildConfiguration;

        public ProvideFingerprintHelperProvidesAdapter(DataModule module) {
            super("us.melrinex.data.FingerprintHelper", false, "us.melrinex.data.DataModule", "provideFingerprintHelper");
            this.module = module;
            setLibrary(true);
        }

        /**
         * The order of requests in attach does not matter. What matters is that get passes the
         * values in provideFingerprintHelper's parameter order.
         */
        @Override
        public void attach(Linker linker) {
            context = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", DataModule.class, getClass().getClassLoader());
            fingerprintManager = (Binding<FingerprintManagerCompat>) linker.requestBinding("androidx.core.hardware.fingerprint.FingerprintManagerCompat", DataModule.class, getClass().getClassLoader());
            skipCounterPreference = (Binding<IntPreference>) linker.requestBinding("@us.melrinex.annotations.SkipCounterForFingerprints()/us.melrinex.data.prefs.IntPreference", DataModule.class, getClass().getClassLoader());
            pinPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.EncryptedPinWithFingerprints()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
            cryptographyHelper = (Binding<FingerprintCryptographyHelper>) linker.requestBinding("us.melrinex.data.FingerprintCryptographyHelper", DataModule.class, getClass().getClassLoader());
            cancellationSignal = (Binding<CancellationSignal>) linker.requestBinding("androidx.core.os.CancellationSignal", DataModule.class, getClass().getClassLoader());
            tracker = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", DataModule.class, getClass().getClassLoader());
            buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public FingerprintHelper get() {
            // Neither this binding nor its FingerprintManagerCompat or
            // FingerprintCryptographyHelper dependency is a singleton. Each get therefore builds a
            // new helper along with fresh instances of both.
            return module.provideFingerprintHelper(context.get(), fingerprintManager.get(), skipCounterPreference.get(), pinPreference.get(), cryptographyHelper.get(), cancellationSignal.get(), tracker.get(), buildConfiguration.get());
        }
    }

    /**
     * Resolves to the application's internal files directory. It is not a singleton, so
     * getFilesDir is queried on every request.
     */
    public static final class ProvidesRealmDirectoryProvidesAdapter extends ProvidesBinding<File> {
        private final DataModule module;
        private Binding<Context> context;

        public ProvidesRealmDirectoryProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.RealmDirectory()/java.io.File", false, "us.melrinex.data.DataModule", "providesRealmDirectory");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            context = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public File get() {
            return module.providesRealmDirectory(context.get());
        }
    }

    /**
     * Derives the database path from the RealmDirectory binding, so it always names a file inside
     * the directory the configuration builder uses.
     */
    public static final class ProvidesRealmPathProvidesAdapter extends ProvidesBinding<File> {
        private final DataModule module;
        private Binding<File> realmDirectory;

        public ProvidesRealmPathProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.RealmPath()/java.io.File", false, "us.melrinex.data.DataModule", "providesRealmPath");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests the RealmDirectory-qualified File key. A bare java.io.File key would not
            // match, because both File bindings here carry qualifiers.
            realmDirectory = (Binding<File>) linker.requestBinding("@us.melrinex.annotations.RealmDirectory()/java.io.File", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public File get() {
            return module.providesRealmPath(realmDirectory.get());
        }
    }

    /**
     * Not a singleton. Each get returns a new builder and runs Realm.init again through the module
     * method, so builders from separate requests never share state.
     */
    public static final class ProvideRealmConfigurationBuilderProvidesAdapter extends ProvidesBinding<RealmConfiguration.Builder> {
        private final DataModule module;
        private Binding<File> realmDirectory;
        private Binding<Context> context;

        public ProvideRealmConfigurationBuilderProvidesAdapter(DataModule module) {
            super("io.realm.RealmConfiguration$Builder", false, "us.melrinex.data.DataModule", "provideRealmConfigurationBuilder");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            realmDirectory = (Binding<File>) linker.requestBinding("@us.melrinex.annotations.RealmDirectory()/java.io.File", DataModule.class, getClass().getClassLoader());
            context = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public RealmConfiguration.Builder get() {
            return module.provideRealmConfigurationBuilder(realmDirectory.get(), context.get());
        }
    }

    /**
     * Combines a new builder with the singleton CryptographyHelper. Because this binding is not a
     * singleton, the helper's isInitialized check is repeated on every request, and get yields
     * null until that check passes.
     */
    public static final class ProvideRealmConfigurationProvidesAdapter extends ProvidesBinding<RealmConfiguration> {
        private final DataModule module;
        private Binding<RealmConfiguration.Builder> builder;
        private Binding<CryptographyHelper> cryptographyHelper;

        public ProvideRealmConfigurationProvidesAdapter(DataModule module) {
            super("io.realm.RealmConfiguration", false, "us.melrinex.data.DataModule", "provideRealmConfiguration");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            builder = (Binding<RealmConfiguration.Builder>) linker.requestBinding("io.realm.RealmConfiguration$Builder", DataModule.class, getClass().getClassLoader());
            // This is the same CryptographyHelper instance that RealmFileManager receives, since
            // that binding is a singleton.
            cryptographyHelper = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public RealmConfiguration get() {
            return module.provideRealmConfiguration(builder.get(), cryptographyHelper.get());
        }
    }

    /**
     * Takes the MelriNexApp object itself rather than the qualified Context. It is not a
     * singleton, so each request creates a new RealmProvider.
     */
    public static final class ProvideRealmProviderProvidesAdapter extends ProvidesBinding<RealmProvider> {
        private final DataModule module;
        private Binding<MelriNexApp> app;

        public ProvideRealmProviderProvidesAdapter(DataModule module) {
            super("us.melrinex.data.RealmProvider", false, "us.melrinex.data.DataModule", "provideRealmProvider");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            app = (Binding<MelriNexApp>) linker.requestBinding("us.melrinex.MelriNexApp", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public RealmProvider get() {
            return module.provideRealmProvider(app.get());
        }
    }

    /**
     * Depends on the non-singleton RealmProvider binding, so each repository is built with a
     * RealmProvider of its own.
     */
    public static final class ProvideRealmRepositoryProvidesAdapter extends ProvidesBinding<RealmRepository> {
        private final DataModule module;
        private Binding<MelriNexApp> app;
        private Binding<RealmProvider> provider;

        public ProvideRealmRepositoryProvidesAdapter(DataModule module) {
            super("us.melrinex.data.RealmRepository", false, "us.melrinex.data.DataModule", "provideRealmRepository");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            app = (Binding<MelriNexApp>) linker.requestBinding("us.melrinex.MelriNexApp", DataModule.class, getClass().getClassLoader());
            provider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public RealmRepository get() {
            return module.provideRealmRepository(app.get(), provider.get());
        }
    }

    /**
     * Singleton built from the Realm directory, the shared CryptographyHelper, a RealmProvider
     * created once when this singleton is first made, the SHA-512 re-encryption flag, and both
     * salt preferences. The salts are the same objects that back CryptographyHelper.
     */
    public static final class ProvideRealmFileManagerProvidesAdapter extends ProvidesBinding<RealmFileManager> {
        private final DataModule module;
        private Binding<File> realmDirectory;
        private Binding<CryptographyHelper> cryptographyHelper;
        private Binding<RealmProvider> realmProvider;
        private Binding<BooleanPreference> sha512Preference;
        private Binding<StringPreference> encryptionSaltPreference;
        private Binding<StringPreference> hashSaltPreference;

        public ProvideRealmFileManagerProvidesAdapter(DataModule module) {
            super("us.melrinex.data.RealmFileManager", true, "us.melrinex.data.DataModule", "provideRealmFileManager");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            realmDirectory = (Binding<File>) linker.requestBinding("@us.melrinex.annotations.RealmDirectory()/java.io.File", DataModule.class, getClass().getClassLoader());
            cryptographyHelper = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", DataModule.class, getClass().getClassLoader());
            realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", DataModule.class, getClass().getClassLoader());
            sha512Preference = (Binding<BooleanPreference>) linker.requestBinding("@us.melrinex.annotations.Sha512ReEncryptionDone()/us.melrinex.data.prefs.BooleanPreference", DataModule.class, getClass().getClassLoader());
            encryptionSaltPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.EncryptionSalt()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
            hashSaltPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.HashSalt()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public RealmFileManager get() {
            // The order of arguments must follow provideRealmFileManager's parameters. The two
            // StringPreference values, encryption salt then hash salt, have the same type, so the
            // compiler would not catch them being swapped.
            return module.provideRealmFileManager(realmDirectory.get(), cryptographyHelper.get(), realmProvider.get(), sha512Preference.get(), encryptionSaltPreference.get(), hashSaltPreference.get());
        }
    }

    /**
     * Not a singleton. Each get calls provideFirebaseRemoteConfigWrapper again, which reapplies
     * defaults and settings to FirebaseRemoteConfig's shared instance before wrapping it.
     */
    public static final class ProvideFirebaseRemoteConfigWrapperProvidesAdapter extends ProvidesBinding<FirebaseRemoteConfigWrapper> {
        private final DataModule module;
        private Binding<FirebaseRemoteConfigSettings> settings;
        private Binding<Map<String, Object>> defaults;

        public ProvideFirebaseRemoteConfigWrapperProvidesAdapter(DataModule module) {
            super("us.melrinex.FirebaseRemoteConfigWrapper", false, "us.melrinex.data.DataModule", "provideFirebaseRemoteConfigWrapper");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            settings = (Binding<FirebaseRemoteConfigSettings>) linker.requestBinding("com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings", DataModule.class, getClass().getClassLoader());
            defaults = (Binding<Map<String, Object>>) linker.requestBinding("@us.melrinex.annotations.FirebaseRemoteConfigDefaults()/java.util.Map<java.lang.String, java.lang.Object>", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public FirebaseRemoteConfigWrapper get() {
            return module.provideFirebaseRemoteConfigWrapper(settings.get(), defaults.get());
        }
    }

    /**
     * Builds the defaults map from the application Context and the two SKU id strings. It is not a
     * singleton, so the bundled assets are read again on every request.
     */
    public static final class ProvideFirebaseRemoteConfigDefaultsProvidesAdapter extends ProvidesBinding<Map<String, Object>> {
        private final DataModule module;
        private Binding<Context> context;
        private Binding<String> yearlySkuId;
        private Binding<String> monthlySkuId;

        public ProvideFirebaseRemoteConfigDefaultsProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.FirebaseRemoteConfigDefaults()/java.util.Map<java.lang.String, java.lang.Object>", false, "us.melrinex.data.DataModule", "provideFirebaseRemoteConfigDefaults");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            context = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", DataModule.class, getClass().getClassLoader());
            // The two String bindings share a type and are told apart only by their
            // YearlyBillingSkuId and MonthlyBillingSkuId qualifiers.
            yearlySkuId = (Binding<String>) linker.requestBinding("@us.melrinex.annotations.YearlyBillingSkuId()/java.lang.String", DataModule.class, getClass().getClassLoader());
            monthlySkuId = (Binding<String>) linker.requestBinding("@us.melrinex.annotations.MonthlyBillingSkuId()/java.lang.String", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public Map<String, Object> get() {
            return module.provideFirebaseRemoteConfigDefaults(context.get(), yearlySkuId.get(), monthlySkuId.get());
        }
    }

    /**
     * Has no dependencies, so it overrides only get. The inherited attach requests nothing.
     */
    public static final class ProvideYearlyBillingSkuIdProvidesAdapter extends ProvidesBinding<String> {
        private final DataModule module;

        public ProvideYearlyBillingSkuIdProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.YearlyBillingSkuId()/java.lang.String", false, "us.melrinex.data.DataModule", "provideYearlyBillingSkuId");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public String get() {
            return module.provideYearlyBillingSkuId();
        }
    }

    /**
     * Monthly counterpart of the yearly SKU id. Like it, it returns a constant and needs no
     * linking.
     */
    public static final class ProvideMonthlyBillingSkuIdProvidesAdapter extends ProvidesBinding<String> {
        private final DataModule module;

        public ProvideMonthlyBillingSkuIdProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.MonthlyBillingSkuId()/java.lang.String", false, "us.melrinex.data.DataModule", "provideMonthlyBillingSkuId");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public String get() {
            return module.provideMonthlyBillingSkuId();
        }
    }

    /**
     * Singleton with no inputs. Every remote config wrapper built by this module receives this
     * same settings object.
     */
    public static final class ProvideFirebaseRemoteConfigSettingsProvidesAdapter extends ProvidesBinding<FirebaseRemoteConfigSettings> {
        private final DataModule module;

        public ProvideFirebaseRemoteConfigSettingsProvidesAdapter(DataModule module) {
            super("com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings", true, "us.melrinex.data.DataModule", "provideFirebaseRemoteConfigSettings");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public FirebaseRemoteConfigSettings get() {
            return module.provideFirebaseRemoteConfigSettings();
        }
    }

    /**
     * Singleton, so RealmConfiguration, RealmFileManager and any other holder share one
     * initialization state. The configuration binding relies on that shared state to choose
     * between an encrypted configuration and null.
     */
    public static final class ProvideCryptographyHelperProvidesAdapter extends ProvidesBinding<CryptographyHelper> {
        private final DataModule module;
        private Binding<StringPreference> encryptionSaltPreference;
        private Binding<StringPreference> hashSaltPreference;

        public ProvideCryptographyHelperProvidesAdapter(DataModule module) {
            super("us.melrinex.data.CryptographyHelper", true, "us.melrinex.data.DataModule", "provideCryptographyHelper");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            encryptionSaltPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.EncryptionSalt()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
            hashSaltPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.HashSalt()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public CryptographyHelper get() {
            return module.provideCryptographyHelper(encryptionSaltPreference.get(), hashSaltPreference.get());
        }
    }

    /**
     * Singleton that keeps the first SafetyNetClient it is given, even though the client binding
     * itself is not a singleton.
     */
    public static final class ProvideRxSafetyNetHelperProvidesAdapter extends ProvidesBinding<RxSafetyNetHelper> {
        private final DataModule module;
        private Binding<TypeAdapter<SafetyNetResponse>> adapter;
        private Binding<SafetyNetClient> client;

        public ProvideRxSafetyNetHelperProvidesAdapter(DataModule module) {
            super("us.melrinex.data.RxSafetyNetHelper", true, "us.melrinex.data.DataModule", "provideRxSafetyNetHelper");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The type adapter is requested by its full generic key. It is built from the shared
            // Gson, so both use the same registered factories.
            adapter = (Binding<TypeAdapter<SafetyNetResponse>>) linker.requestBinding("com.google.gson.TypeAdapter<us.melrinex.data.SafetyNetResponse>", DataModule.class, getClass().getClassLoader());
            client = (Binding<SafetyNetClient>) linker.requestBinding("com.google.android.gms.safetynet.SafetyNetClient", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public RxSafetyNetHelper get() {
            return module.provideRxSafetyNetHelper(adapter.get(), client.get());
        }
    }

    /**
     * Singleton Gson with no inputs. The SafetyNetResponse type adapter below is derived from it.
     */
    public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> {
        private final DataModule module;

        public ProvideGsonProvidesAdapter(DataModule module) {
            super("com.google.gson.Gson", true, "us.melrinex.data.DataModule", "provideGson");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Gson get() {
            return module.provideGson();
        }
    }

    /**
     * Singleton type adapter for SafetyNetResponse, derived from the singleton Gson through
     * SafetyNetResponse.typeAdapter.
     */
    public static final class ProvideTypeAdapterProvidesAdapter extends ProvidesBinding<TypeAdapter<SafetyNetResponse>> {
        private final DataModule module;
        private Binding<Gson> gson;

        public ProvideTypeAdapterProvidesAdapter(DataModule module) {
            super("com.google.gson.TypeAdapter<us.melrinex.data.SafetyNetResponse>", true, "us.melrinex.data.DataModule", "provideTypeAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public TypeAdapter<SafetyNetResponse> get() {
            return module.provideTypeAdapter(gson.get());
        }
    }

    /**
     * Not a singleton. Each get asks SafetyNet for a client bound to the application Context.
     */
    public static final class ProvideSafetyNetClientProvidesAdapter extends ProvidesBinding<SafetyNetClient> {
        private final DataModule module;
        private Binding<Context> context;

        public ProvideSafetyNetClientProvidesAdapter(DataModule module) {
            super("com.google.android.gms.safetynet.SafetyNetClient", false, "us.melrinex.data.DataModule", "provideSafetyNetClient");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            context = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public SafetyNetClient get() {
            return module.provideSafetyNetClient(context.get());
        }
    }

    /**
     * Singleton flag preference sharing the common SharedPreferences. It differs from the two
     * flags below only by qualifier and stored key.
     */
    public static final class ProvideDeviceIntegrityAcknowledgedProvidesAdapter extends ProvidesBinding<BooleanPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideDeviceIntegrityAcknowledgedProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.DeviceIntegrityAcknowledged()/us.melrinex.data.prefs.BooleanPreference", true, "us.melrinex.data.DataModule", "provideDeviceIntegrityAcknowledged");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public BooleanPreference get() {
            return module.provideDeviceIntegrityAcknowledged(preferences.get());
        }
    }

    /**
     * RealmFileManager reads this flag under the Sha512ReEncryptionDone key. Being a singleton, it
     * hands out one wrapper object.
     */
    public static final class ProvideSha512ReEncryptionDoneProvidesAdapter extends ProvidesBinding<BooleanPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideSha512ReEncryptionDoneProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.Sha512ReEncryptionDone()/us.melrinex.data.prefs.BooleanPreference", true, "us.melrinex.data.DataModule", "provideSha512ReEncryptionDone");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public BooleanPreference get() {
            return module.provideSha512ReEncryptionDone(preferences.get());
        }
    }

    /**
     * Another singleton boolean preference over the shared SharedPreferences, separated from the
     * others by the BenefitScreenShown qualifier.
     */
    public static final class ProvideBenefitScreenShownProvidesAdapter extends ProvidesBinding<BooleanPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideBenefitScreenShownProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.BenefitScreenShown()/us.melrinex.data.prefs.BooleanPreference", true, "us.melrinex.data.DataModule", "provideBenefitScreenShown");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public BooleanPreference get() {
            return module.provideBenefitScreenShown(preferences.get());
        }
    }

    /**
     * Singleton that forwards GoogleApiAvailability's own shared instance.
     */
    public static final class ProvideGoogleApiAvailabilityProvidesAdapter extends ProvidesBinding<GoogleApiAvailability> {
        private final DataModule module;

        public ProvideGoogleApiAvailabilityProvidesAdapter(DataModule module) {
            super("com.google.android.gms.common.GoogleApiAvailability", true, "us.melrinex.data.DataModule", "provideGoogleApiAvailability");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public GoogleApiAvailability get() {
            return module.provideGoogleApiAvailability();
        }
    }

    /**
     * Not a singleton. Each get also produces a new RealmRepository, FirebaseRemoteConfigWrapper
     * and LocalSubscriptionManager, because none of those bindings is a singleton.
     */
    public static final class ProvideMpPlusValidatorProvidesAdapter extends ProvidesBinding<MpPlusValidator> {
        private final DataModule module;
        private Binding<Context> context;
        private Binding<Clock> clock;
        private Binding<RealmRepository> repository;
        private Binding<BillingClientWrapper> billingWrapper;
        private Binding<FirebaseRemoteConfigWrapper> remoteConfigWrapper;
        private Binding<LocalSubscriptionManager> subscriptionManager;

        public ProvideMpPlusValidatorProvidesAdapter(DataModule module) {
            super("us.melrinex.data.MpPlusValidator", false, "us.melrinex.data.DataModule", "provideMpPlusValidator");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            context = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", DataModule.class, getClass().getClassLoader());
            // Requested under the unqualified java.time.Clock key, which this module never
            // contributes. LocalSubscriptionManager depends on the same key.
            clock = (Binding<Clock>) linker.requestBinding("java.time.Clock", DataModule.class, getClass().getClassLoader());
            repository = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", DataModule.class, getClass().getClassLoader());
            billingWrapper = (Binding<BillingClientWrapper>) linker.requestBinding("us.melrinex.billing.BillingClientWrapper", DataModule.class, getClass().getClassLoader());
            remoteConfigWrapper = (Binding<FirebaseRemoteConfigWrapper>) linker.requestBinding("us.melrinex.FirebaseRemoteConfigWrapper", DataModule.class, getClass().getClassLoader());
            subscriptionManager = (Binding<LocalSubscriptionManager>) linker.requestBinding("us.melrinex.data.LocalSubscriptionManager", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public MpPlusValidator get() {
            return module.provideMpPlusValidator(context.get(), clock.get(), repository.get(), billingWrapper.get(), remoteConfigWrapper.get(), subscriptionManager.get());
        }
    }

    /**
     * Has no dependencies and is not a singleton, so each get returns a new FileManager.
     */
    public static final class ProvideFileManagerProvidesAdapter extends ProvidesBinding<FileManager> {
        private final DataModule module;

        public ProvideFileManagerProvidesAdapter(DataModule module) {
            super("us.melrinex.data.FileManager", false, "us.melrinex.data.DataModule", "provideFileManager");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public FileManager get() {
            return module.provideFileManager();
        }
    }

    /**
     * Its flag is false, unlike most preference bindings here. Each request wraps the same stored
     * key in a new StringPreference, and all of them read the one shared SharedPreferences.
     */
    public static final class ProvideLocalSubscriptionExpirationProvidesAdapter extends ProvidesBinding<StringPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideLocalSubscriptionExpirationProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.LocalSubscriptionExpiration()/us.melrinex.data.prefs.StringPreference", false, "us.melrinex.data.DataModule", "provideLocalSubscriptionExpiration");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public StringPreference get() {
            return module.provideLocalSubscriptionExpiration(preferences.get());
        }
    }

    /**
     * Also not a singleton. Separate instances still see the same stored id, because they share
     * the SharedPreferences singleton.
     */
    public static final class ProvideLocalSubscriptionIdProvidesAdapter extends ProvidesBinding<StringPreference> {
        private final DataModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideLocalSubscriptionIdProvidesAdapter(DataModule module) {
            super("@us.melrinex.annotations.LocalSubscriptionId()/us.melrinex.data.prefs.StringPreference", false, "us.melrinex.data.DataModule", "provideLocalSubscriptionId");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public StringPreference get() {
            return module.provideLocalSubscriptionId(preferences.get());
        }
    }

    /**
     * Built from the two local-subscription preferences and the Clock. It is not a singleton, so
     * each MpPlusValidator that asks for one gets its own.
     */
    public static final class ProvideLocalSubscriptionManagerProvidesAdapter extends ProvidesBinding<LocalSubscriptionManager> {
        private final DataModule module;
        private Binding<StringPreference> expirationPreference;
        private Binding<StringPreference> idPreference;
        private Binding<Clock> clock;

        public ProvideLocalSubscriptionManagerProvidesAdapter(DataModule module) {
            super("us.melrinex.data.LocalSubscriptionManager", false, "us.melrinex.data.DataModule", "provideLocalSubscriptionManager");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            expirationPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.LocalSubscriptionExpiration()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
            idPreference = (Binding<StringPreference>) linker.requestBinding("@us.melrinex.annotations.LocalSubscriptionId()/us.melrinex.data.prefs.StringPreference", DataModule.class, getClass().getClassLoader());
            clock = (Binding<Clock>) linker.requestBinding("java.time.Clock", DataModule.class, getClass().getClassLoader());
        }

        @Override
        public LocalSubscriptionManager get() {
            // Expiration comes before id, matching provideLocalSubscriptionManager's parameters.
            // Both are StringPreference, so only this order keeps them apart.
            return module.provideLocalSubscriptionManager(expirationPreference.get(), idPreference.get(), clock.get());
        }
    }
}
