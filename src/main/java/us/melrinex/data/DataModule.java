/*
 * Provides the app's data layer to a Dagger 1 graph: preference wrappers over one
 * SharedPreferences file, fingerprint and cryptography helpers, the encrypted Realm configuration,
 * Firebase Remote Config settings and defaults, SafetyNet response parsing, and subscription
 * checking. Most outputs feed others. The salt preferences build CryptographyHelper, which in turn
 * decides whether a RealmConfiguration can be built, and the SKU ids flow into the remote config
 * defaults. The application object, the qualified Context, Clock, Tracker and the billing wrapper
 * are requested here but bound elsewhere in the graph.
 */
package us.melrinex.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import us.melrinex.BuildConfiguration;
import us.melrinex.FirebaseRemoteConfigWrapper;
import us.melrinex.FirebaseRemoteConfigWrapperImpl;
import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.annotations.ApplicationContext;
import us.melrinex.annotations.BenefitScreenShown;
import us.melrinex.annotations.DeviceIntegrityAcknowledged;
import us.melrinex.annotations.EncryptedPinWithFingerprints;
import us.melrinex.annotations.EncryptionSalt;
import us.melrinex.annotations.FirebaseRemoteConfigDefaults;
import us.melrinex.annotations.HashSalt;
import us.melrinex.annotations.InitializationVectorForFingerprints;
import us.melrinex.annotations.LastAirportsOfflineUpdateVersionCode;
import us.melrinex.annotations.LastSeaportsOfflineUpdateVersionCode;
import us.melrinex.annotations.LocalSubscriptionExpiration;
import us.melrinex.annotations.LocalSubscriptionId;
import us.melrinex.annotations.MonthlyBillingSkuId;
import us.melrinex.annotations.RealmDirectory;
import us.melrinex.annotations.RealmPath;
import us.melrinex.annotations.Sha512ReEncryptionDone;
import us.melrinex.annotations.SkipCounterForFingerprints;
import us.melrinex.annotations.YearlyBillingSkuId;
import us.melrinex.billing.BillingClientWrapper;
import us.melrinex.data.prefs.BooleanPreference;
import us.melrinex.data.prefs.IntPreference;
import us.melrinex.data.prefs.StringPreference;
import us.melrinex.remote.AutoValueGsonAdapterFactory;
import us.melrinex.remote.ZonedDateTimeConverter;
import us.melrinex.util.AssetUtil;

/**
 * complete = false allows this module to request bindings it does not provide. library = true
 * stops reports about unused provider methods. injects names the types whose fields may be
 * injected through this module.
 */
@Module(complete = false,
        library = true,
        injects = {

                RealmProvider.class,
                RealmRepository.class,
                RealmConfiguration.class
        }
)
public final class DataModule {

    @Provides
    @Singleton
    SharedPreferences provideDefaultSharedPreferences(MelriNexApp app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Provides
    @Singleton
    @LastAirportsOfflineUpdateVersionCode
    IntPreference provideLastAirportsOfflineUpdateVersionCode(SharedPreferences preferences) {
        // Each string is the name under which the value is stored in SharedPreferences. Renaming
        // one loses access to values already saved under the old name. This wrapper also receives
        // 0 as a third argument, which the skip counter below does not.
        return new IntPreference(preferences, "last_airport_offline_update_version_code", 0);
    }

    @Provides
    @Singleton
    @LastSeaportsOfflineUpdateVersionCode
    IntPreference provideLastSeaportsOfflineUpdateVersionCode(SharedPreferences preferences) {
        return new IntPreference(preferences, "last_seaport_offline_update_version_code", 0);
    }

    @Provides
    @Singleton
    @EncryptionSalt
    StringPreference provideEncryptionSalt(SharedPreferences preferences) {
        return new StringPreference(preferences, "encryption_salt");
    }

    @Provides
    @Singleton
    @HashSalt
    StringPreference provideHashSalt(SharedPreferences preferences) {
        return new StringPreference(preferences, "hash_salt");
    }

    @Provides
    @Singleton
    @EncryptedPinWithFingerprints
    StringPreference provideEncryptedPin(SharedPreferences preferences) {
        return new StringPreference(preferences, "encrypted_pin");
    }

    @Provides
    @Singleton
    @InitializationVectorForFingerprints
    StringPreference provideEncodedInitVector(SharedPreferences preferences) {
        return new StringPreference(preferences, "encoded_init_vector");
    }

    @Provides
    @Singleton
    @SkipCounterForFingerprints
    IntPreference provideSkipCounter(SharedPreferences preferences) {
        // Built without the third argument passed to the two version-code preferences above.
        return new IntPreference(preferences, "skip_counter");
    }

    @Provides
    FingerprintManagerCompat provideFingerprintManager(@ApplicationContext Context context) {
        return FingerprintManagerCompat.from(context);
    }

    @Provides
    FingerprintCryptographyHelper provideFingerprintCryptographyHelper(@EncryptedPinWithFingerprints StringPreference pinPreference,
            @InitializationVectorForFingerprints StringPreference initVectorPreference) {
        // The interface binding is met by FingerprintCryptographyHelperCompat, which keeps the
        // encrypted pin and its init vector in the two preferences passed in.
        return new FingerprintCryptographyHelperCompat(pinPreference, initVectorPreference);
    }

    @Provides
    FingerprintHelper provideFingerprintHelper(@ApplicationContext Context context, FingerprintManagerCompat fingerprintManager,
            @SkipCounterForFingerprints IntPreference skipCounterPreference, @EncryptedPinWithFingerprints StringPreference pinPreference,
            FingerprintCryptographyHelper cryptographyHelper, CancellationSignal cancellationSignal, Tracker tracker,
            BuildConfiguration buildConfiguration) {
        return new FingerprintHelper(context, fingerprintManager, skipCounterPreference, pinPreference, cryptographyHelper, cancellationSignal,
                tracker, buildConfiguration);
    }

    @Provides
    @RealmDirectory
    File providesRealmDirectory(@ApplicationContext Context context) {
        // The app's internal files directory holds the Realm database. RealmFileManager receives
        // this same directory.
        return context.getFilesDir();
    }

    @Provides
    @RealmPath
    File providesRealmPath(@RealmDirectory File realmDirectory) {
        // "default0" must equal the name set on the configuration builder, or this path would
        // point at a file Realm never opens.
        return new File(realmDirectory, "default0");
    }

    @Provides
    RealmConfiguration.Builder provideRealmConfigurationBuilder(@RealmDirectory File realmDirectory, @ApplicationContext Context context) {
        // Realm must be initialised with a Context before a RealmConfiguration.Builder can be
        // created. That is why this call comes first.
        Realm.init(context);
        // Realm compares the schema version with the version stored in an existing file and runs
        // Migration when the stored one is older. Any change to the Realm model needs a higher
        // number here and a matching step in Migration.
        return new RealmConfiguration.Builder().directory(realmDirectory).name("default0").schemaVersion(13L).migration(new Migration());
    }

    @Provides
    RealmConfiguration provideRealmConfiguration(RealmConfiguration.Builder builder, CryptographyHelper cryptographyHelper) {
        // The key material comes from the salts held by CryptographyHelper, so the configuration
        // can only be built once those exist. Until then callers receive null and must handle it.
        if (cryptographyHelper.isInitialized()) {
            return builder.encryptionKey(cryptographyHelper.getKeyMaterial()).build();
        } else {
            return null;
        }
    }

    @Provides
    RealmProvider provideRealmProvider(MelriNexApp app) {
        return new RealmProvider(app);
    }

    @Provides
    RealmRepository provideRealmRepository(MelriNexApp app, RealmProvider provider) {
        return new RealmRepository(app, provider);
    }

    @Provides
    @Singleton
    RealmFileManager provideRealmFileManager(@RealmDirectory File realmDirectory, CryptographyHelper cryptographyHelper,
            RealmProvider realmProvider, @Sha512ReEncryptionDone BooleanPreference sha512Preference,
            @EncryptionSalt StringPreference encryptionSaltPreference, @HashSalt StringPreference hashSaltPreference) {
        return new RealmFileManager(realmDirectory, cryptographyHelper, realmProvider, sha512Preference, encryptionSaltPreference,
                hashSaltPreference);
    }

    @Provides
    FirebaseRemoteConfigWrapper provideFirebaseRemoteConfigWrapper(FirebaseRemoteConfigSettings settings,
            @FirebaseRemoteConfigDefaults Map<String, Object> defaults) {
        // Both setters return tasks that are not awaited. The wrapper is therefore returned before
        // the defaults and settings are guaranteed to be applied.
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.setConfigSettingsAsync(settings);

        return new FirebaseRemoteConfigWrapperImpl(remoteConfig);
    }

    @Provides
    @FirebaseRemoteConfigDefaults
    Map<String, Object> provideFirebaseRemoteConfigDefaults(@ApplicationContext Context context,
            @YearlyBillingSkuId String yearlySkuId, @MonthlyBillingSkuId String monthlySkuId) {
        // Every value is stored as a string, booleans and JSON included. The two JSON entries are
        // read from bundled assets on each call, and the CBP notice date comes from a string
        // resource.
        final Map<String, Object> result = new HashMap<>();
        result.put("passport_scanner_enabled", "true");
        result.put("passport_scanner_by_spec_enabled", "false");
        result.put("passport_scanner_blacklist", "{}");
        result.put("passport_scanner_whitelist", AssetUtil.readAsset(context, "firebase_remoteconfig_passport_scanner_whitelist.json"));
        result.put("experiments_piilocker_enabled", "false");
        // The yearly SKU serves as the default subscription id, and the monthly one has its own
        // key. Both strings come from the qualified providers at the end of this class.
        result.put("android_mpplus_subscription_id_default", yearlySkuId);
        result.put("android_mpplus_subscription_id_monthly", monthlySkuId);
        result.put("mpc_sdk_cbp_notice_expiration_date", context.getString(R.string.cbp_notice_expiration_date));
        result.put("android_mpplus_subscription_ids", AssetUtil.readAsset(context, "firebase_remoteconfig_android_mpplus_subscription_ids.json"));

        return result;
    }

    @Provides
    @Singleton
    FirebaseRemoteConfigSettings provideFirebaseRemoteConfigSettings() {
        // 600 seconds means Remote Config fetches at most once every 10 minutes.
        return new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(600L).build();
    }

    @Provides
    @Singleton
    CryptographyHelper provideCryptographyHelper(@EncryptionSalt StringPreference encryptionSaltPreference,
            @HashSalt StringPreference hashSaltPreference) {
        return new CryptographyHelper(encryptionSaltPreference, hashSaltPreference);
    }

    @Provides
    @Singleton
    RxSafetyNetHelper provideRxSafetyNetHelper(TypeAdapter<SafetyNetResponse> adapter, SafetyNetClient client) {
        return new RxSafetyNetHelperImpl(adapter, client);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // The AutoValue factory lets Gson build AutoValue types, and the converter handles
        // ZonedDateTime fields. SafetyNetResponse parsing depends on both being registered here.
        return new GsonBuilder().registerTypeAdapterFactory(AutoValueGsonAdapterFactory.create()).registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter()).create();
    }

    @Provides
    @Singleton
    TypeAdapter<SafetyNetResponse> provideTypeAdapter(Gson gson) {
        return SafetyNetResponse.typeAdapter(gson);
    }

    @Provides
    SafetyNetClient provideSafetyNetClient(@ApplicationContext Context context) {
        return SafetyNet.getClient(context);
    }

    @Provides
    @Singleton
    @DeviceIntegrityAcknowledged
    BooleanPreference provideDeviceIntegrityAcknowledged(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "device_integrity_acknowledged");
    }

    @Provides
    @Singleton
    @Sha512ReEncryptionDone
    BooleanPreference provideSha512ReEncryptionDone(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "sha_512_re_encryption_done");
    }

    @Provides
    @Singleton
    @BenefitScreenShown
    BooleanPreference provideBenefitScreenShown(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "benefit_screen_shown");
    }

    @Provides
    @Singleton
    GoogleApiAvailability provideGoogleApiAvailability() {
        return GoogleApiAvailability.getInstance();
    }

    @Provides
    MpPlusValidator provideMpPlusValidator(@ApplicationContext Context context, Clock clock, RealmRepository repository,
            BillingClientWrapper billingWrapper, FirebaseRemoteConfigWrapper remoteConfigWrapper, LocalSubscriptionManager subscriptionManager) {
        return new MpPlusValidator(context, clock, repository, billingWrapper, remoteConfigWrapper, subscriptionManager);
    }

    @Provides
    FileManager provideFileManager() {
        return new FileManager();
    }

    @Provides
    @LocalSubscriptionExpiration
    StringPreference provideLocalSubscriptionExpiration(SharedPreferences preferences) {
        return new StringPreference(preferences, "local_subscription_expiration");
    }

    @Provides
    @LocalSubscriptionId
    StringPreference provideLocalSubscriptionId(SharedPreferences preferences) {
        return new StringPreference(preferences, "local_subscription_id");
    }

    @Provides
    LocalSubscriptionManager provideLocalSubscriptionManager(@LocalSubscriptionExpiration StringPreference expirationPreference,
            @LocalSubscriptionId StringPreference idPreference, Clock clock) {
        return new LocalSubscriptionManager(expirationPreference, idPreference, clock);
    }

    @Provides
    @YearlyBillingSkuId
    String provideYearlyBillingSkuId() {
        // Constant SKU ids. They reach the graph only through the YearlyBillingSkuId and
        // MonthlyBillingSkuId qualifiers and end up in the remote config defaults.
        return "mpc_plus_yearly_1499";
    }

    @Provides
    @MonthlyBillingSkuId
    String provideMonthlyBillingSkuId() {
        return "mpc_plus_monthly_499";
    }
}
