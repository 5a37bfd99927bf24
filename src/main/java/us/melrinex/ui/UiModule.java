/*
 * Supplies the UI layer's presenters, plus a SelfieManager and a CancellationSignal, to the
 * injection graph. Each method takes its dependencies as parameters and passes them to a new
 * implementation object, so every call returns a fresh instance, and the module holds no state.
 * The qualifier annotations on parameters, such as ApplicationContext, RealmPath,
 * DeviceIntegrityAcknowledged and the two port-update intent qualifiers, match the keys that
 * UiModule$$ModuleAdapter requests. That adapter fetches the values and calls these methods with
 * arguments in the order declared here.
 */
package us.melrinex.ui;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.os.CancellationSignal;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.scanner.sdk.manager.ScannerManager;
import com.dorlatro.scanner.sdk.manager.ScannerRequirements;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.Calendar;

import us.melrinex.BuildConfiguration;
import us.melrinex.FirebaseRemoteConfigWrapper;
import us.melrinex.analytics.Tracker;
import us.melrinex.annotations.ApplicationContext;
import us.melrinex.annotations.DeviceIntegrityAcknowledged;
import us.melrinex.annotations.RealmPath;
import us.melrinex.annotations.UpdateAirportsIntent;
import us.melrinex.annotations.UpdateSeaportsIntent;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.FileManager;
import us.melrinex.data.FingerprintHelper;
import us.melrinex.data.LocalSubscriptionManager;
import us.melrinex.data.MpPlusValidator;
import us.melrinex.data.RealmFileManager;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.RealmRepository;
import us.melrinex.data.RxSafetyNetHelper;
import us.melrinex.data.prefs.BooleanPreference;
import us.melrinex.remote.RemoteManager;
import us.melrinex.ui.about.AboutPresenter;
import us.melrinex.ui.about.AboutPresenterImpl;
import us.melrinex.ui.about.AboutView;
import us.melrinex.ui.benefit.BenefitPresenter;
import us.melrinex.ui.benefit.BenefitPresenterImpl;
import us.melrinex.ui.benefit.BenefitView;
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointPresenter;
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointPresenterImpl;
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointView;
import us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryPresenter;
import us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryPresenterImpl;
import us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryView;
import us.melrinex.ui.enforcer.update.UpdateEnforcerPresenter;
import us.melrinex.ui.enforcer.update.UpdateEnforcerPresenterImpl;
import us.melrinex.ui.enforcer.update.UpdateEnforcerView;
import us.melrinex.ui.iso3166.Iso3166Presenter;
import us.melrinex.ui.iso3166.Iso3166PresenterImpl;
import us.melrinex.ui.iso3166.Iso3166View;
import us.melrinex.ui.partners.PartnersPresenter;
import us.melrinex.ui.partners.PartnersPresenterImpl;
import us.melrinex.ui.partners.PartnersView;
import us.melrinex.ui.passports.PassportsPresenter;
import us.melrinex.ui.passports.PassportsPresenterImpl;
import us.melrinex.ui.passports.PassportsView;
import us.melrinex.ui.passports.editor.PassportEditPresenter;
import us.melrinex.ui.passports.editor.PassportEditPresenterImpl;
import us.melrinex.ui.passports.editor.PassportEditView;
import us.melrinex.ui.passports.selector.PassportSelectorPresenter;
import us.melrinex.ui.passports.selector.PassportSelectorPresenterImpl;
import us.melrinex.ui.passports.selector.PassportSelectorView;
import us.melrinex.ui.register.RegisterFingerprintPresenter;
import us.melrinex.ui.register.RegisterFingerprintPresenterImpl;
import us.melrinex.ui.register.RegisterFingerprintView;
import us.melrinex.ui.register.RegisterPresenter;
import us.melrinex.ui.register.RegisterPresenterImpl;
import us.melrinex.ui.register.RegisterView;
import us.melrinex.ui.rushmypassport.RushMyPassportPresenter;
import us.melrinex.ui.rushmypassport.RushMyPassportPresenterImpl;
import us.melrinex.ui.rushmypassport.RushMyPassportView;
import us.melrinex.ui.search.SearchPresenter;
import us.melrinex.ui.search.SearchPresenterImpl;
import us.melrinex.ui.search.SearchView;
import us.melrinex.ui.services.ServicesPresenter;
import us.melrinex.ui.services.ServicesPresenterImpl;
import us.melrinex.ui.services.ServicesView;
import us.melrinex.ui.welcome.IntroPresenter;
import us.melrinex.ui.welcome.IntroPresenterImpl;
import us.melrinex.ui.welcome.IntroView;
import us.melrinex.ui.welcome.LoginPresenter;
import us.melrinex.ui.welcome.LoginPresenterImpl;
import us.melrinex.ui.welcome.LoginView;
import us.melrinex.ui.welcome.PrivacyAndTermsPresenter;
import us.melrinex.ui.welcome.PrivacyAndTermsPresenterImpl;
import us.melrinex.ui.welcome.PrivacyAndTermsView;
import us.melrinex.ui.welcome.RegisterFingerprintPresenter2;
import us.melrinex.ui.welcome.RegisterFingerprintPresenterImpl2;
import us.melrinex.ui.welcome.RegisterFingerprintView2;
import us.melrinex.util.SelfieManager;

/**
 * Creates the presenters and helpers used by the UI layer.
 */
public final class UiModule {

    /**
     * Builds the intro screen presenter from eighteen dependencies, the largest set in the module.
     * The adapter calls this method by the name provideWelcomePresenter, so renaming it also means
     * changing the adapter's method-name string and its call.
     */
    IntroPresenter<IntroView> provideWelcomePresenter(@ApplicationContext Context context,
                                             Tracker tracker,
                                             BuildConfiguration configuration,
                                             CryptographyHelper cryptographyHelper,
                                             RealmFileManager realmFileManager,
                                             RealmRepository realmRepository,
                                             FirebaseRemoteConfigWrapper firebaseRemoteConfigWrapper,
                                             NotificationManager notificationManager,
                                             SharedPreferences sharedPreferences,
                                             @UpdateAirportsIntent Intent airportsIntent,
                                             @UpdateSeaportsIntent Intent seaportsIntent,
                                             FingerprintHelper fingerprintHelper,
                                             MpcConfiguration mpcConfiguration,
                                             @DeviceIntegrityAcknowledged BooleanPreference deviceIntegrityAcknowledged,
                                             GoogleApiAvailability googleApiAvailability,
                                             RxSafetyNetHelper rxSafetyNetHelper,
                                             LocalSubscriptionManager localSubscriptionManager,
                                             RemoteManager remoteManager) {
        // The constructor call does not follow the parameter order: fingerprintHelper is passed
        // before the airport and seaport Intents. An edit must match IntroPresenterImpl's
        // constructor, not this method's signature, and must keep airportsIntent ahead of
        // seaportsIntent, since both are Intents and a swap would still compile.
        return new IntroPresenterImpl(
                context,
                tracker,
                configuration,
                cryptographyHelper,
                realmFileManager,
                realmRepository,
                firebaseRemoteConfigWrapper,
                notificationManager,
                sharedPreferences,
                fingerprintHelper,
                airportsIntent,
                seaportsIntent,
                mpcConfiguration,
                deviceIntegrityAcknowledged,
                googleApiAvailability,
                rxSafetyNetHelper,
                localSubscriptionManager,
                remoteManager);
    }

    /**
     * Builds the login presenter. It receives the qualified airport and seaport Intents and
     * MpcConfiguration, as the register and intro presenters do, and passes all ten values on in
     * parameter order.
     */
    LoginPresenter<LoginView> provideLoginPresenter(@ApplicationContext Context context,
                                             Tracker tracker,
                                             BuildConfiguration configuration,
                                             RealmFileManager realmFileManager,
                                             RealmRepository realmRepository,
                                             CryptographyHelper cryptographyHelper,
                                             @UpdateAirportsIntent Intent airportsIntent,
                                             @UpdateSeaportsIntent Intent seaportsIntent,
                                             FingerprintHelper fingerprintHelper,
                                             MpcConfiguration mpcConfiguration) {
        return new LoginPresenterImpl(
                    context,
                    tracker,
                    configuration,
                    realmFileManager,
                    realmRepository,
                    cryptographyHelper,
                    airportsIntent,
                    seaportsIntent,
                    fingerprintHelper,
                    mpcConfiguration);
    }

    /**
     * Builds the passports list presenter. Its SelfieManager comes from provideSelfieManager
     * through the adapter, so it is a new instance, not one shared with the editor or selector.
     */
    PassportsPresenter<PassportsView> providePassportsPresenter(@ApplicationContext Context context,
                                                         Tracker tracker,
                                                         BuildConfiguration configuration,
                                                         RealmRepository realmRepository,
                                                         SelfieManager selfieManager) {
        return new PassportsPresenterImpl(
                context,
                tracker,
                configuration,
                realmRepository,
                selfieManager);
    }

    /**
     * Builds the register presenter from nine values, passed in parameter order. The two Intents
     * are distinguished only by their qualifiers, so their positions must stay aligned with
     * RegisterPresenterImpl's constructor.
     */
    RegisterPresenter<RegisterView> provideRegisterPresenter(@ApplicationContext Context context,
                                                      Tracker tracker,
                                                      BuildConfiguration configuration,
                                                      RealmFileManager realmFileManager,
                                                      @UpdateAirportsIntent Intent airportsIntent,
                                                      @UpdateSeaportsIntent Intent seaportsIntent,
                                                      FingerprintHelper fingerprintHelper,
                                                      CryptographyHelper cryptographyHelper,
                                                      MpcConfiguration mpcConfiguration) {
        return new RegisterPresenterImpl(
                context,
                tracker,
                configuration,
                realmFileManager,
                airportsIntent,
                seaportsIntent,
                fingerprintHelper,
                cryptographyHelper,
                mpcConfiguration);
    }

    /**
     * Builds the register-package fingerprint presenter. It takes the same four dependencies as
     * provideRegisterFingerprintPresenter2 but returns a different presenter type under a
     * different key.
     */
    RegisterFingerprintPresenter<RegisterFingerprintView> provideRegisterFingerprintPresenter(@ApplicationContext Context context,
                                                                                       Tracker tracker,
                                                                                       BuildConfiguration configuration,
                                                                                       FingerprintHelper fingerprintHelper) {
        return new RegisterFingerprintPresenterImpl(
                context,
                tracker,
                configuration,
                fingerprintHelper);
    }

    /**
     * Builds the welcome-package fingerprint presenter, RegisterFingerprintPresenterImpl2, from
     * the application context, tracker, configuration and FingerprintHelper.
     */
    RegisterFingerprintPresenter2<RegisterFingerprintView2> provideRegisterFingerprintPresenter2(@ApplicationContext Context context,
                                                                                  Tracker tracker,
                                                                                  BuildConfiguration configuration,
                                                                                  FingerprintHelper fingerprintHelper) {
        return new RegisterFingerprintPresenterImpl2(
                context,
                tracker,
                configuration,
                fingerprintHelper);
    }

    /**
     * Builds the search presenter, which adds RealmRepository to the common context, tracker and
     * configuration.
     */
    SearchPresenter<SearchView> provideSearchPresenter(@ApplicationContext Context context,
                                                Tracker tracker,
                                                BuildConfiguration configuration,
                                                RealmRepository realmRepository) {
        return new SearchPresenterImpl(
                context,
                tracker,
                configuration,
                realmRepository);
    }

    /**
     * Builds the partners presenter from the three dependencies shared by the simplest presenters
     * in this module.
     */
    PartnersPresenter<PartnersView> providePartnersPresenter(@ApplicationContext Context context,
                                                      Tracker tracker,
                                                      BuildConfiguration configuration) {
        return new PartnersPresenterImpl(
                context,
                tracker,
                configuration);
    }

    /**
     * Builds the about screen presenter from the application context, tracker and configuration.
     */
    AboutPresenter<AboutView> provideAboutPresenter(@ApplicationContext Context context,
                                             Tracker tracker,
                                             BuildConfiguration configuration) {
        return new AboutPresenterImpl(
                context,
                tracker,
                configuration);
    }

    /**
     * Builds the services presenter. The RealmPath annotation on realmPath selects the File bound
     * under that qualifier, and the adapter requests the same qualified key.
     */
    ServicesPresenter<ServicesView> provideServicesPresenter(@ApplicationContext Context context,
                                                      Tracker tracker,
                                                      BuildConfiguration configuration,
                                                      CryptographyHelper cryptographyHelper,
                                                      @RealmPath File realmPath,
                                                      RealmRepository realmRepository,
                                                      MpPlusValidator mpPlusValidator){
        return new ServicesPresenterImpl(
                context,
                tracker,
                configuration,
                cryptographyHelper,
                realmPath,
                realmRepository,
                mpPlusValidator);
    }

    /**
     * Builds the declaration entry point presenter from eleven values, passed in parameter order.
     * The adapter looks up the calendar under a UtcCalendar-qualified key and the AlarmManager and
     * SharedPreferences under unqualified keys.
     */
    DeclarationEntryPointPresenter<DeclarationEntryPointView> provideDeclarationEntryPointPresenter(@ApplicationContext Context context,
                                                                                             Tracker tracker,
                                                                                             BuildConfiguration configuration,
                                                                                             CryptographyHelper cryptographyHelper,
                                                                                             @RealmPath File realmPath,
                                                                                             RealmRepository realmRepository,
                                                                                             RealmProvider realmProvider,
                                                                                             Calendar calendar,
                                                                                             AlarmManager alarmManager,
                                                                                             SharedPreferences preferences,
                                                                                             MpPlusValidator mpPlusValidator) {
        return new DeclarationEntryPointPresenterImpl(
                context,
                tracker,
                configuration,
                cryptographyHelper,
                realmPath,
                realmRepository,
                realmProvider,
                calendar,
                alarmManager,
                preferences,
                mpPlusValidator);

    }

    /**
     * Builds the Iso3166 presenter. The adapter calls it as provideCountryPresenter, so the method
     * name and the adapter's string must change together.
     */
    Iso3166Presenter<Iso3166View> provideCountryPresenter(@ApplicationContext Context context,
                                                   Tracker tracker,
                                                   BuildConfiguration configuration) {
        return new Iso3166PresenterImpl(
                   context,
                   tracker,
                   configuration);
    }

    /**
     * Has no dependencies and returns a new signal on each call, so cancelling one injected signal
     * does not mark any other injection's signal as cancelled.
     */
    CancellationSignal provideCancellationSignal() {
        return new CancellationSignal();
    }

    /**
     * Builds the benefit presenter. The schedulerScheduler parameter receives the Scheduler that
     * the adapter requests under the SchedulerMainThread qualifier.
     */
    BenefitPresenter<BenefitView> provideBenefitPresenter(@ApplicationContext Context context,
                                                   Tracker tracker,
                                                   BuildConfiguration configuration,
                                                   MpPlusValidator mpPlusValidator,
                                                   LocalSubscriptionManager localSubscriptionManager,
                                                   RemoteManager remoteManager,
                                                   Scheduler schedulerScheduler) {
        return new BenefitPresenterImpl(
                context,
                tracker,
                configuration,
                mpPlusValidator,
                localSubscriptionManager,
                remoteManager,
                schedulerScheduler);
    }

    /**
     * Builds the update enforcer presenter from the application context, tracker and
     * configuration.
     */
    UpdateEnforcerPresenter<UpdateEnforcerView> provideUpdateEnforcerPresenter(@ApplicationContext Context context,
                                                                        Tracker tracker,
                                                                        BuildConfiguration configuration) {
        return new UpdateEnforcerPresenterImpl(
                context,
                tracker,
                configuration);
    }

    /**
     * Builds the passport editor presenter from thirteen values, including the scanner SDK's
     * manager and requirements and a fresh SelfieManager. They are passed on unchanged in
     * parameter order.
     */
    PassportEditPresenter<PassportEditView> providePassportEditPresenter(@ApplicationContext Context context,
                                                                  Tracker tracker,
                                                                  BuildConfiguration configuration,
                                                                  CryptographyHelper cryptographyHelper,
                                                                  @RealmPath File realmPath,
                                                                  RealmRepository realmRepository,
                                                                  RealmProvider realmProvider,
                                                                  RealmFileManager realmFileManager,
                                                                  ScannerManager scannerManager,
                                                                  ScannerRequirements scannerRequirements,
                                                                  MpPlusValidator mpPlusValidator,
                                                                  FileManager fileManager,
                                                                  SelfieManager selfieManager) {
        return new PassportEditPresenterImpl(
                context,
                tracker,
                configuration,
                cryptographyHelper,
                realmPath,
                realmRepository,
                realmProvider,
                realmFileManager,
                scannerManager,
                scannerRequirements,
                mpPlusValidator,
                fileManager,
                selfieManager);
    }

    /**
     * Builds the passport selector presenter. Like the editor, it receives the RealmPath File, the
     * repository, the cryptography helper and its own SelfieManager.
     */
    PassportSelectorPresenter<PassportSelectorView> providePassportSelectorPresenter(@ApplicationContext Context context,
                                                                              Tracker tracker,
                                                                              BuildConfiguration configuration,
                                                                              CryptographyHelper cryptographyHelper,
                                                                              @RealmPath File realmPath,
                                                                              RealmRepository realmRepository,
                                                                              SelfieManager selfieManager) {
        return new PassportSelectorPresenterImpl(
                context,
                tracker,
                configuration,
                cryptographyHelper,
                realmPath,
                realmRepository,
                selfieManager);
    }

    /**
     * Creates a new SelfieManager from the application context on every call. Each of the three
     * presenters that need one therefore receives a separate instance.
     */
    SelfieManager provideSelfieManager(@ApplicationContext Context context) {
        return new SelfieManager(context);
    }

    /**
     * Builds the RushMyPassport presenter from the application context, tracker and configuration.
     */
    RushMyPassportPresenter<RushMyPassportView> provideRushMyPassportPresenter(@ApplicationContext Context context,
                                                                               Tracker tracker,
                                                                               BuildConfiguration configuration) {
        return new RushMyPassportPresenterImpl(
                context,
                tracker,
                configuration
        );
    }

    /**
     * The method name uses the "provice" spelling, and the adapter calls it and names it in a
     * string by that spelling, so a rename must update both places.
     */
    EmptyDeclarationHistoryPresenter<EmptyDeclarationHistoryView> proviceEmptyDeclarationHistoryPresenter(@ApplicationContext Context context,
                                                                                                          Tracker tracker,
                                                                                                          BuildConfiguration configuration) {
        return new EmptyDeclarationHistoryPresenterImpl(
                context,
                tracker,
                configuration
        );
    }

    /**
     * Builds the privacy-and-terms presenter. The adapter reaches it by the name
     * providePrivacyAndTermsOptInPresenter and supplies context, tracker and configuration in that
     * order.
     */
    PrivacyAndTermsPresenter<PrivacyAndTermsView> providePrivacyAndTermsOptInPresenter(@ApplicationContext Context context,
                                                                                       Tracker tracker,
                                                                                       BuildConfiguration configuration) {
        return new PrivacyAndTermsPresenterImpl(
                context,
                tracker,
                configuration
        );
    }
}
