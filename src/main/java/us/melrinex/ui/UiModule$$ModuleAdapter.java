/*
 * Connects UiModule's provider methods to a Dagger object graph through plain Java calls rather
 * than reflection. The adapter lists the classes whose members the graph may inject and creates
 * the module. In getBindings it registers one ProvidesBinding per provider method, under a string
 * key made of the qualifier, if any, plus the full generic type. Each nested binding looks up its
 * dependencies by key in attach, which the linker must run before get. Get then fetches every
 * dependency and calls the matching UiModule method, so each call builds a new object, because no
 * binding is marked singleton.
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

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.Calendar;

import us.melrinex.BuildConfiguration;
import us.melrinex.FirebaseRemoteConfigWrapper;
import us.melrinex.analytics.Tracker;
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
import us.melrinex.ui.about.AboutView;
import us.melrinex.ui.benefit.BenefitPresenter;
import us.melrinex.ui.benefit.BenefitView;
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointPresenter;
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointView;
import us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryPresenter;
import us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryView;
import us.melrinex.ui.enforcer.update.UpdateEnforcerPresenter;
import us.melrinex.ui.enforcer.update.UpdateEnforcerView;
import us.melrinex.ui.iso3166.Iso3166Presenter;
import us.melrinex.ui.iso3166.Iso3166View;
import us.melrinex.ui.partners.PartnersPresenter;
import us.melrinex.ui.partners.PartnersView;
import us.melrinex.ui.passports.PassportsPresenter;
import us.melrinex.ui.passports.PassportsView;
import us.melrinex.ui.passports.editor.PassportEditPresenter;
import us.melrinex.ui.passports.editor.PassportEditView;
import us.melrinex.ui.passports.selector.PassportSelectorPresenter;
import us.melrinex.ui.passports.selector.PassportSelectorView;
import us.melrinex.ui.register.RegisterFingerprintPresenter;
import us.melrinex.ui.register.RegisterFingerprintView;
import us.melrinex.ui.register.RegisterPresenter;
import us.melrinex.ui.register.RegisterView;
import us.melrinex.ui.rushmypassport.RushMyPassportPresenter;
import us.melrinex.ui.rushmypassport.RushMyPassportView;
import us.melrinex.ui.search.SearchPresenter;
import us.melrinex.ui.search.SearchView;
import us.melrinex.ui.services.ServicesPresenter;
import us.melrinex.ui.services.ServicesView;
import us.melrinex.ui.welcome.IntroPresenter;
import us.melrinex.ui.welcome.IntroView;
import us.melrinex.ui.welcome.LoginPresenter;
import us.melrinex.ui.welcome.LoginView;
import us.melrinex.ui.welcome.PrivacyAndTermsPresenter;
import us.melrinex.ui.welcome.PrivacyAndTermsView;
import us.melrinex.ui.welcome.RegisterFingerprintPresenter2;
import us.melrinex.ui.welcome.RegisterFingerprintView2;
import us.melrinex.util.SelfieManager;

/**
 * Registers the bindings provided by {@link UiModule}.
 */
public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  // Member-injection keys of the classes this module injects.
  private static final String[] INJECTS = { "members/us.melrinex.ui.BaseActivity", "members/us.melrinex.ui.MainActivity", "members/us.melrinex.ui.welcome.IntroViewImpl", "members/us.melrinex.ui.welcome.IntroPagerAdapter", "members/us.melrinex.ui.PassportsActivity", "members/us.melrinex.ui.passports.PassportsViewImpl", "members/us.melrinex.ui.passports.PassportsRecyclerViewAdapter", "members/us.melrinex.ui.PassportEditActivity", "members/us.melrinex.ui.passports.editor.PassportEditViewImpl", "members/us.melrinex.ui.view.PassportThumbnailView", "members/us.melrinex.ui.dialog.AccountNewDialog", "members/us.melrinex.ui.dialog.PassportDeleteDialog", "members/us.melrinex.ui.dialog.UsaOrCanDialog", "members/us.melrinex.ui.dialog.ScanSuccessfulDialog", "members/us.melrinex.ui.dialog.NotSupportedPassportDialog", "members/us.melrinex.ui.partners.PartnersActivity", "members/us.melrinex.ui.partners.PartnersViewImpl", "members/us.melrinex.ui.dialog.PassportChangedDialog", "members/us.melrinex.ui.passports.selector.PassportSelectorActivity", "members/us.melrinex.ui.passports.selector.PassportSelectorViewImpl", "members/us.melrinex.ui.adapter.PassportSelectorAdapter", "members/us.melrinex.ui.welcome.LoginViewImpl", "members/us.melrinex.ui.search.SearchViewImpl", "members/us.melrinex.ui.search.SearchActivity", "members/us.melrinex.ui.register.RegisterViewImpl", "members/us.melrinex.ui.register.RegisterFingerprintViewImpl", "members/us.melrinex.ui.welcome.RegisterFingerprintViewImpl2", "members/us.melrinex.ui.about.AboutActivity", "members/us.melrinex.ui.about.AboutViewImpl", "members/us.melrinex.ui.services.ServicesViewImpl", "members/us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointActivity", "members/us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointViewImpl", "members/us.melrinex.ui.welcome.DeviceIntegrityDialog", "members/us.melrinex.ui.iso3166.Iso3166Activity", "members/us.melrinex.ui.iso3166.Iso3166ViewImpl", "members/us.melrinex.ui.benefit.BenefitActivity", "members/us.melrinex.ui.benefit.BenefitViewImpl", "members/us.melrinex.ui.enforcer.update.UpdateEnforcerActivity", "members/us.melrinex.ui.enforcer.update.UpdateEnforcerViewImpl", "members/us.melrinex.ui.dialog.UpgradeMpPlusDialog", "members/us.melrinex.ui.rushmypassport.RushMyPassportActivity", "members/us.melrinex.ui.rushmypassport.RushMyPassportViewImpl", "members/us.melrinex.ui.dialog.RushMyPassportDialog", "members/us.melrinex.ui.dialog.PassportRenewDialog", "members/us.melrinex.ui.dialog.CompanyCodeDialog", "members/us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryActivity", "members/us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryViewImpl", "members/us.melrinex.ui.dialog.TripHistoryIncompleteDialog", "members/us.melrinex.ui.welcome.PrivacyAndTermsViewImpl", "members/us.melrinex.ui.fragment.ReceiptsFragment", };
  /**
   * Empty, so this module asks the graph to inject no static fields into any class.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty, so this module brings in no other modules. Tracker, BuildConfiguration, RealmRepository
   * and the other dependencies requested below must be bound by other modules added to the same
   * graph.
   */
  private static final Class<?>[] INCLUDES = { };

  /**
   * Takes no arguments, so the graph can build the adapter itself and then ask it for the module
   * and its bindings.
   */
  public UiModule$$ModuleAdapter() {
    // Dagger's ModuleAdapter arguments, in order: the module class, the entry-point keys, the
    // static injections, overrides=false, the includes, complete=false and library=true. With
    // overrides false, a key here cannot replace the same key from another module. With complete
    // false, this module may depend on bindings it does not provide. With library true, bindings
    // that nothing injects are not reported.
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Called when the graph is built without a UiModule instance being passed in. UiModule has only
   * the implicit no-argument constructor and holds no fields, so any instance behaves the same.
   */
  @Override
  public UiModule newModule() {
    return new UiModule();
  }

  /**
   * Registers every binding of this module. Each adapter gets the same module instance, and each
   * key here must match, character for character, both the key its adapter passes to super and the
   * key a consumer requests. A mismatch leaves that type unbound and linking fails.
   */
  @Override
  public void getBindings(BindingsGroup map, UiModule module) {
    // The key includes the type argument, so a request for a raw IntroPresenter or for one with a
    // different view type does not match this binding.
    map.contributeProvidesBinding("us.melrinex.ui.welcome.IntroPresenter<us.melrinex.ui.welcome.IntroView>", new ProvideWelcomePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.welcome.LoginPresenter<us.melrinex.ui.welcome.LoginView>", new ProvideLoginPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.passports.PassportsPresenter<us.melrinex.ui.passports.PassportsView>", new ProvidePassportsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.register.RegisterPresenter<us.melrinex.ui.register.RegisterView>", new ProvideRegisterPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.register.RegisterFingerprintPresenter<us.melrinex.ui.register.RegisterFingerprintView>", new ProvideRegisterFingerprintPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.welcome.RegisterFingerprintPresenter2<us.melrinex.ui.welcome.RegisterFingerprintView2>", new ProvideRegisterFingerprintPresenter2ProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.search.SearchPresenter<us.melrinex.ui.search.SearchView>", new ProvideSearchPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.partners.PartnersPresenter<us.melrinex.ui.partners.PartnersView>", new ProvidePartnersPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.about.AboutPresenter<us.melrinex.ui.about.AboutView>", new ProvideAboutPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.services.ServicesPresenter<us.melrinex.ui.services.ServicesView>", new ProvideServicesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointPresenter<us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointView>", new ProvideDeclarationEntryPointPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.iso3166.Iso3166Presenter<us.melrinex.ui.iso3166.Iso3166View>", new ProvideCountryPresenterProvidesAdapter(module));
    // This binding and the SelfieManager binding below are the only ones here whose type is not a
    // presenter.
    map.contributeProvidesBinding("androidx.core.os.CancellationSignal", new ProvideCancellationSignalProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.benefit.BenefitPresenter<us.melrinex.ui.benefit.BenefitView>", new ProvideBenefitPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.enforcer.update.UpdateEnforcerPresenter<us.melrinex.ui.enforcer.update.UpdateEnforcerView>", new ProvideUpdateEnforcerPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.passports.editor.PassportEditPresenter<us.melrinex.ui.passports.editor.PassportEditView>", new ProvidePassportEditPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.passports.selector.PassportSelectorPresenter<us.melrinex.ui.passports.selector.PassportSelectorView>", new ProvidePassportSelectorPresenterProvidesAdapter(module));
    // This binding is also requested by the Passports, PassportEdit and PassportSelector bindings
    // further down, so their SelfieManager comes from provideSelfieManager.
    map.contributeProvidesBinding("us.melrinex.util.SelfieManager", new ProvideSelfieManagerProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.rushmypassport.RushMyPassportPresenter<us.melrinex.ui.rushmypassport.RushMyPassportView>", new ProvideRushMyPassportPresenterProvidesAdapter(module));
    // The adapter's class name and method name keep the "Provice" spelling of the UiModule method
    // they call.
    map.contributeProvidesBinding("us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryPresenter<us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryView>", new ProviceEmptyDeclarationHistoryPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.ui.welcome.PrivacyAndTermsPresenter<us.melrinex.ui.welcome.PrivacyAndTermsView>", new ProvidePrivacyAndTermsOptInPresenterProvidesAdapter(module));
  }

  /**
   * Supplies the privacy-and-terms presenter. It needs the context bound under the
   * ApplicationContext qualifier, the Tracker and the BuildConfiguration.
   */
  public static final class ProvidePrivacyAndTermsOptInPresenterProvidesAdapter extends ProvidesBinding<PrivacyAndTermsPresenter<PrivacyAndTermsView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvidePrivacyAndTermsOptInPresenterProvidesAdapter(UiModule module) {
      // ProvidesBinding arguments: the provided key, singleton=false, and the module and method
      // names kept for diagnostics. Because singleton is false, every injection of this key calls
      // get again and receives a new presenter.
      super("us.melrinex.ui.welcome.PrivacyAndTermsPresenter<us.melrinex.ui.welcome.PrivacyAndTermsView>", false, "us.melrinex.ui.UiModule", "providePrivacyAndTermsOptInPresenter");
      this.module = module;
      // Marks the binding as library, so the graph does not report it as unused when no class
      // injects this presenter.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The context is requested under the ApplicationContext-qualified key, so a plain Context
      // binding does not satisfy it. requestBinding may return a binding that is not linked yet;
      // the linker finishes linking it before any get call, which is why get must not run before
      // attach.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public PrivacyAndTermsPresenter<PrivacyAndTermsView> get() {
      // The three values are passed in the same order as the parameters of
      // providePrivacyAndTermsOptInPresenter; reordering them here would not compile because the
      // types differ.
      return module.providePrivacyAndTermsOptInPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get());
    }
  }

  /**
   * Supplies the presenter for an empty declaration history from the application context, Tracker
   * and BuildConfiguration.
   */
  public static final class ProviceEmptyDeclarationHistoryPresenterProvidesAdapter extends ProvidesBinding<EmptyDeclarationHistoryPresenter<EmptyDeclarationHistoryView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProviceEmptyDeclarationHistoryPresenterProvidesAdapter(UiModule module) {
      // The method-name string matches the "provice" spelling in UiModule. If that method is
      // renamed, this string and the call in get must change with it.
      super("us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryPresenter<us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryView>", false, "us.melrinex.ui.UiModule", "proviceEmptyDeclarationHistoryPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each dependency is looked up by its full key string. The first carries the
      // ApplicationContext qualifier; Tracker and BuildConfiguration are unqualified.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public EmptyDeclarationHistoryPresenter<EmptyDeclarationHistoryView> get() {
      // Fetches the three linked dependencies and builds a new presenter on each call, since the
      // binding is not a singleton.
      return module.proviceEmptyDeclarationHistoryPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get());
    }
  }

  /**
   * Supplies the RushMyPassport presenter from the same three dependencies that the simpler
   * presenters here use.
   */
  public static final class ProvideRushMyPassportPresenterProvidesAdapter extends ProvidesBinding<RushMyPassportPresenter<RushMyPassportView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvideRushMyPassportPresenterProvidesAdapter(UiModule module) {
      // Not a singleton, so each activity or view that injects this key gets its own presenter.
      super("us.melrinex.ui.rushmypassport.RushMyPassportPresenter<us.melrinex.ui.rushmypassport.RushMyPassportView>", false, "us.melrinex.ui.UiModule", "provideRushMyPassportPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The lookup keys are shared with the other presenter bindings, so all of them receive the
      // context, Tracker and BuildConfiguration that the graph holds for those keys.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public RushMyPassportPresenter<RushMyPassportView> get() {
      // The values follow the parameter order of provideRushMyPassportPresenter: context, tracker,
      // configuration.
      return module.provideRushMyPassportPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get());
    }
  }

  /**
   * Supplies SelfieManager from the application context alone. Three presenter bindings in this
   * module request its key.
   */
  public static final class ProvideSelfieManagerProvidesAdapter extends ProvidesBinding<SelfieManager> {
    private final UiModule module;
    private Binding<Context> contextBinding;

    public ProvideSelfieManagerProvidesAdapter(UiModule module) {
      // singleton=false: each get calls provideSelfieManager again. Passports, PassportEdit and
      // PassportSelector presenters therefore each receive a different SelfieManager instance.
      super("us.melrinex.util.SelfieManager", false, "us.melrinex.ui.UiModule", "provideSelfieManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The only dependency is the ApplicationContext-qualified Context; nothing else is looked
      // up.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public SelfieManager get() {
      // Builds a new SelfieManager from the linked context on every call.
      return module.provideSelfieManager(contextBinding.get());
    }
  }

  /**
   * Supplies the passport selector presenter. It takes seven dependencies, including the
   * RealmPath-qualified File, RealmRepository, CryptographyHelper and a SelfieManager from this
   * module's own binding.
   */
  public static final class ProvidePassportSelectorPresenterProvidesAdapter extends ProvidesBinding<PassportSelectorPresenter<PassportSelectorView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<CryptographyHelper> cryptographyHelperBinding;
    private Binding<File> fileBinding;
    private Binding<RealmRepository> realmRepositoryBinding;
    private Binding<SelfieManager> selfieManagerBinding;

    public ProvidePassportSelectorPresenterProvidesAdapter(UiModule module) {
      // Registered as non-singleton, so each selector screen injection builds a new presenter and,
      // through it, a new SelfieManager.
      super("us.melrinex.ui.passports.selector.PassportSelectorPresenter<us.melrinex.ui.passports.selector.PassportSelectorView>", false, "us.melrinex.ui.UiModule", "providePassportSelectorPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", UiModule.class, getClass().getClassLoader());
      // The File is requested under the RealmPath qualifier, which keeps it apart from any other
      // File binding in the graph.
      fileBinding = (Binding<File>) linker.requestBinding("@us.melrinex.annotations.RealmPath()/java.io.File", UiModule.class, getClass().getClassLoader());
      realmRepositoryBinding = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", UiModule.class, getClass().getClassLoader());
      // This key is satisfied by ProvideSelfieManagerProvidesAdapter above. Because that binding
      // is not a singleton, this presenter's SelfieManager is not the instance given to the other
      // presenters.
      selfieManagerBinding = (Binding<SelfieManager>) linker.requestBinding("us.melrinex.util.SelfieManager", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public PassportSelectorPresenter<PassportSelectorView> get() {
      // Seven values in the exact parameter order of providePassportSelectorPresenter. The File
      // comes fifth, between the cryptography helper and the repository.
      return module.providePassportSelectorPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), cryptographyHelperBinding.get(), fileBinding.get(), realmRepositoryBinding.get(), selfieManagerBinding.get());
    }
  }

  /**
   * Supplies the passport editor presenter. With thirteen dependencies it has the second-largest
   * set in this module, after the intro presenter. It pulls the Realm helpers, the scanner SDK's
   * manager and requirements, MpPlusValidator, FileManager and a SelfieManager.
   */
  public static final class ProvidePassportEditPresenterProvidesAdapter extends ProvidesBinding<PassportEditPresenter<PassportEditView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<CryptographyHelper> cryptographyHelperBinding;
    private Binding<File> fileBinding;
    private Binding<RealmRepository> realmRepositoryBinding;
    private Binding<RealmProvider> realmProviderBinding;
    private Binding<RealmFileManager> realmFileManagerBinding;
    private Binding<ScannerManager> scannerManagerBinding;
    private Binding<ScannerRequirements> scannerRequirementsBinding;
    private Binding<MpPlusValidator> mpPlusValidatorBinding;
    private Binding<FileManager> fileManagerBinding;
    private Binding<SelfieManager> selfieManagerBinding;

    public ProvidePassportEditPresenterProvidesAdapter(UiModule module) {
      // Not a singleton, so each editor injection gets a fresh presenter along with fresh objects
      // from any unscoped bindings it depends on.
      super("us.melrinex.ui.passports.editor.PassportEditPresenter<us.melrinex.ui.passports.editor.PassportEditView>", false, "us.melrinex.ui.UiModule", "providePassportEditPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", UiModule.class, getClass().getClassLoader());
      // The RealmPath-qualified File, as in the selector and services bindings.
      fileBinding = (Binding<File>) linker.requestBinding("@us.melrinex.annotations.RealmPath()/java.io.File", UiModule.class, getClass().getClassLoader());
      realmRepositoryBinding = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", UiModule.class, getClass().getClassLoader());
      realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", UiModule.class, getClass().getClassLoader());
      realmFileManagerBinding = (Binding<RealmFileManager>) linker.requestBinding("us.melrinex.data.RealmFileManager", UiModule.class, getClass().getClassLoader());
      // The scanner manager and requirements are keyed by the scanner SDK's class names, so some
      // other module in the graph must bind both of them or linking fails.
      scannerManagerBinding = (Binding<ScannerManager>) linker.requestBinding("com.dorlatro.scanner.sdk.manager.ScannerManager", UiModule.class, getClass().getClassLoader());
      scannerRequirementsBinding = (Binding<ScannerRequirements>) linker.requestBinding("com.dorlatro.scanner.sdk.manager.ScannerRequirements", UiModule.class, getClass().getClassLoader());
      mpPlusValidatorBinding = (Binding<MpPlusValidator>) linker.requestBinding("us.melrinex.data.MpPlusValidator", UiModule.class, getClass().getClassLoader());
      fileManagerBinding = (Binding<FileManager>) linker.requestBinding("us.melrinex.data.FileManager", UiModule.class, getClass().getClassLoader());
      // Resolved by this module's SelfieManager binding, which builds a new instance per request.
      selfieManagerBinding = (Binding<SelfieManager>) linker.requestBinding("us.melrinex.util.SelfieManager", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public PassportEditPresenter<PassportEditView> get() {
      // Thirteen values in the parameter order of providePassportEditPresenter. If a parameter is
      // added there, a field, a requestBinding line and a position here are all needed.
      return module.providePassportEditPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), cryptographyHelperBinding.get(), fileBinding.get(), realmRepositoryBinding.get(), realmProviderBinding.get(), realmFileManagerBinding.get(), scannerManagerBinding.get(), scannerRequirementsBinding.get(), mpPlusValidatorBinding.get(), fileManagerBinding.get(), selfieManagerBinding.get());
    }
  }

  /**
   * Supplies the update enforcer presenter from the application context, Tracker and
   * BuildConfiguration.
   */
  public static final class ProvideUpdateEnforcerPresenterProvidesAdapter extends ProvidesBinding<UpdateEnforcerPresenter<UpdateEnforcerView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvideUpdateEnforcerPresenterProvidesAdapter(UiModule module) {
      // Non-singleton key registration, with the module and method names kept for diagnostics.
      super("us.melrinex.ui.enforcer.update.UpdateEnforcerPresenter<us.melrinex.ui.enforcer.update.UpdateEnforcerView>", false, "us.melrinex.ui.UiModule", "provideUpdateEnforcerPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same three lookups as the other simple presenters. All must be bound elsewhere, because
      // INCLUDES is empty.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public UpdateEnforcerPresenter<UpdateEnforcerView> get() {
      // Creates a new presenter per call from the linked context, tracker and configuration.
      return module.provideUpdateEnforcerPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get());
    }
  }

  /**
   * Supplies the benefit presenter. Besides the common three it needs MpPlusValidator,
   * LocalSubscriptionManager, RemoteManager and a Scheduler.
   */
  public static final class ProvideBenefitPresenterProvidesAdapter extends ProvidesBinding<BenefitPresenter<BenefitView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<MpPlusValidator> mpPlusValidatorBinding;
    private Binding<LocalSubscriptionManager> localSubscriptionManagerBinding;
    private Binding<RemoteManager> remoteManagerBinding;
    private Binding<Scheduler> schedulerBinding;

    public ProvideBenefitPresenterProvidesAdapter(UiModule module) {
      // singleton=false, so every injection builds another BenefitPresenterImpl.
      super("us.melrinex.ui.benefit.BenefitPresenter<us.melrinex.ui.benefit.BenefitView>", false, "us.melrinex.ui.UiModule", "provideBenefitPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      mpPlusValidatorBinding = (Binding<MpPlusValidator>) linker.requestBinding("us.melrinex.data.MpPlusValidator", UiModule.class, getClass().getClassLoader());
      // LocalSubscriptionManager and RemoteManager are also requested by the intro presenter
      // binding, under the same unqualified keys.
      localSubscriptionManagerBinding = (Binding<LocalSubscriptionManager>) linker.requestBinding("us.melrinex.data.LocalSubscriptionManager", UiModule.class, getClass().getClassLoader());
      remoteManagerBinding = (Binding<RemoteManager>) linker.requestBinding("us.melrinex.remote.RemoteManager", UiModule.class, getClass().getClassLoader());
      // The Scheduler is requested under the SchedulerMainThread qualifier, so the presenter
      // receives whatever Scheduler the graph binds with that qualifier, not an unqualified one.
      schedulerBinding = (Binding<Scheduler>) linker.requestBinding("@us.melrinex.reactivex.annotations.SchedulerMainThread()/io.reactivex.Scheduler", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public BenefitPresenter<BenefitView> get() {
      // The scheduler is passed last, matching the final parameter of provideBenefitPresenter.
      return module.provideBenefitPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), mpPlusValidatorBinding.get(), localSubscriptionManagerBinding.get(), remoteManagerBinding.get(), schedulerBinding.get());
    }
  }

  /**
   * Supplies an androidx CancellationSignal. It has no dependencies, so there are no binding
   * fields and no attach override; the base attach requests nothing.
   */
  public static final class ProvideCancellationSignalProvidesAdapter extends ProvidesBinding<CancellationSignal> {
    private final UiModule module;

    public ProvideCancellationSignalProvidesAdapter(UiModule module) {
      // Not a singleton: each injection point receives its own signal.
      super("androidx.core.os.CancellationSignal", false, "us.melrinex.ui.UiModule", "provideCancellationSignal");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CancellationSignal get() {
      // Delegates to provideCancellationSignal, which returns a new signal each time, so
      // cancelling one injected signal leaves the others uncancelled.
      return module.provideCancellationSignal();
    }
  }

  /**
   * Supplies the Iso3166 presenter through UiModule.provideCountryPresenter, from the application
   * context, Tracker and BuildConfiguration.
   */
  public static final class ProvideCountryPresenterProvidesAdapter extends ProvidesBinding<Iso3166Presenter<Iso3166View>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvideCountryPresenterProvidesAdapter(UiModule module) {
      // The method-name string is provideCountryPresenter, while the key names the Iso3166
      // presenter and view types.
      super("us.melrinex.ui.iso3166.Iso3166Presenter<us.melrinex.ui.iso3166.Iso3166View>", false, "us.melrinex.ui.UiModule", "provideCountryPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The three lookups use the same keys as every other presenter binding in this module.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public Iso3166Presenter<Iso3166View> get() {
      // The values are passed in context, tracker, configuration order.
      return module.provideCountryPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get());
    }
  }

  /**
   * Supplies the declaration entry point presenter from eleven dependencies. Along with the Realm
   * and cryptography helpers, it takes a Calendar, AlarmManager, SharedPreferences and
   * MpPlusValidator.
   */
  public static final class ProvideDeclarationEntryPointPresenterProvidesAdapter extends ProvidesBinding<DeclarationEntryPointPresenter<DeclarationEntryPointView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<CryptographyHelper> cryptographyHelperBinding;
    private Binding<File> fileBinding;
    private Binding<RealmRepository> realmRepositoryBinding;
    private Binding<RealmProvider> realmProviderBinding;
    private Binding<Calendar> calendarBinding;
    private Binding<AlarmManager> alarmManagerBinding;
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private Binding<MpPlusValidator> mpPlusValidatorBinding;

    public ProvideDeclarationEntryPointPresenterProvidesAdapter(UiModule module) {
      // Non-singleton, so each entry point screen gets its own presenter instance.
      super("us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointPresenter<us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointView>", false, "us.melrinex.ui.UiModule", "provideDeclarationEntryPointPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", UiModule.class, getClass().getClassLoader());
      // The RealmPath-qualified File is shared by key with the services, selector and editor
      // bindings.
      fileBinding = (Binding<File>) linker.requestBinding("@us.melrinex.annotations.RealmPath()/java.io.File", UiModule.class, getClass().getClassLoader());
      realmRepositoryBinding = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", UiModule.class, getClass().getClassLoader());
      realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", UiModule.class, getClass().getClassLoader());
      // The Calendar is requested under the UtcCalendar qualifier from the mpc SDK's annotation
      // package, so only a Calendar bound with that qualifier satisfies it.
      calendarBinding = (Binding<Calendar>) linker.requestBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcCalendar()/java.util.Calendar", UiModule.class, getClass().getClassLoader());
      // AlarmManager and SharedPreferences are requested without qualifiers; the intro presenter
      // binding uses the same SharedPreferences key.
      alarmManagerBinding = (Binding<AlarmManager>) linker.requestBinding("android.app.AlarmManager", UiModule.class, getClass().getClassLoader());
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", UiModule.class, getClass().getClassLoader());
      mpPlusValidatorBinding = (Binding<MpPlusValidator>) linker.requestBinding("us.melrinex.data.MpPlusValidator", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public DeclarationEntryPointPresenter<DeclarationEntryPointView> get() {
      // Eleven values in the parameter order of provideDeclarationEntryPointPresenter. The
      // calendar, alarm manager and preferences sit between the Realm provider and the validator.
      return module.provideDeclarationEntryPointPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), cryptographyHelperBinding.get(), fileBinding.get(), realmRepositoryBinding.get(), realmProviderBinding.get(), calendarBinding.get(), alarmManagerBinding.get(), sharedPreferencesBinding.get(), mpPlusValidatorBinding.get());
    }
  }

  /**
   * Supplies the services presenter from seven dependencies: the common three, plus
   * CryptographyHelper, the RealmPath File, RealmRepository and MpPlusValidator.
   */
  public static final class ProvideServicesPresenterProvidesAdapter extends ProvidesBinding<ServicesPresenter<ServicesView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<CryptographyHelper> cryptographyHelperBinding;
    private Binding<File> fileBinding;
    private Binding<RealmRepository> realmRepositoryBinding;
    private Binding<MpPlusValidator> mpPlusValidatorBinding;

    public ProvideServicesPresenterProvidesAdapter(UiModule module) {
      // Registered as non-singleton under the services presenter key.
      super("us.melrinex.ui.services.ServicesPresenter<us.melrinex.ui.services.ServicesView>", false, "us.melrinex.ui.UiModule", "provideServicesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", UiModule.class, getClass().getClassLoader());
      // The RealmPath qualifier on the File key must match the @RealmPath parameter in
      // provideServicesPresenter.
      fileBinding = (Binding<File>) linker.requestBinding("@us.melrinex.annotations.RealmPath()/java.io.File", UiModule.class, getClass().getClassLoader());
      realmRepositoryBinding = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", UiModule.class, getClass().getClassLoader());
      mpPlusValidatorBinding = (Binding<MpPlusValidator>) linker.requestBinding("us.melrinex.data.MpPlusValidator", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public ServicesPresenter<ServicesView> get() {
      // The order matches provideServicesPresenter: the File comes after the cryptography helper
      // and before the repository.
      return module.provideServicesPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), cryptographyHelperBinding.get(), fileBinding.get(), realmRepositoryBinding.get(), mpPlusValidatorBinding.get());
    }
  }

  /**
   * Supplies the about screen presenter from the application context, Tracker and
   * BuildConfiguration.
   */
  public static final class ProvideAboutPresenterProvidesAdapter extends ProvidesBinding<AboutPresenter<AboutView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvideAboutPresenterProvidesAdapter(UiModule module) {
      // Not a singleton; each injection gets a new AboutPresenterImpl.
      super("us.melrinex.ui.about.AboutPresenter<us.melrinex.ui.about.AboutView>", false, "us.melrinex.ui.UiModule", "provideAboutPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same three keys as the other simple presenter bindings.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public AboutPresenter<AboutView> get() {
      // Passes context, tracker and configuration in that order.
      return module.provideAboutPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get());
    }
  }

  /**
   * Supplies the partners presenter from the same three dependencies.
   */
  public static final class ProvidePartnersPresenterProvidesAdapter extends ProvidesBinding<PartnersPresenter<PartnersView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;

    public ProvidePartnersPresenterProvidesAdapter(UiModule module) {
      // Non-singleton key registration for the partners presenter.
      super("us.melrinex.ui.partners.PartnersPresenter<us.melrinex.ui.partners.PartnersView>", false, "us.melrinex.ui.UiModule", "providePartnersPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The lookups use the shared context, Tracker and BuildConfiguration keys.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public PartnersPresenter<PartnersView> get() {
      // Builds a new partners presenter from the linked dependencies on each call.
      return module.providePartnersPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get());
    }
  }

  /**
   * Supplies the search presenter. It adds RealmRepository to the common three.
   */
  public static final class ProvideSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter<SearchView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<RealmRepository> realmRepositoryBinding;

    public ProvideSearchPresenterProvidesAdapter(UiModule module) {
      // Non-singleton, so each search screen injection builds its own presenter.
      super("us.melrinex.ui.search.SearchPresenter<us.melrinex.ui.search.SearchView>", false, "us.melrinex.ui.UiModule", "provideSearchPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      // RealmRepository is unqualified and shared by key with several other presenter bindings
      // here.
      realmRepositoryBinding = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public SearchPresenter<SearchView> get() {
      // The repository is passed fourth, matching provideSearchPresenter.
      return module.provideSearchPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), realmRepositoryBinding.get());
    }
  }

  /**
   * Supplies RegisterFingerprintPresenter2, a type separate from RegisterFingerprintPresenter
   * below. The two have the same four dependencies but are registered under different keys.
   */
  public static final class ProvideRegisterFingerprintPresenter2ProvidesAdapter extends ProvidesBinding<RegisterFingerprintPresenter2<RegisterFingerprintView2>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<FingerprintHelper> fingerprintHelperBinding;

    public ProvideRegisterFingerprintPresenter2ProvidesAdapter(UiModule module) {
      // The key names the welcome-package presenter and view types with the 2 suffix, so it never
      // collides with the register-package key.
      super("us.melrinex.ui.welcome.RegisterFingerprintPresenter2<us.melrinex.ui.welcome.RegisterFingerprintView2>", false, "us.melrinex.ui.UiModule", "provideRegisterFingerprintPresenter2");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      // FingerprintHelper is unqualified; the fingerprint, register, login and intro bindings all
      // request the same key.
      fingerprintHelperBinding = (Binding<FingerprintHelper>) linker.requestBinding("us.melrinex.data.FingerprintHelper", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public RegisterFingerprintPresenter2<RegisterFingerprintView2> get() {
      // The order is context, tracker, configuration, fingerprint helper, as
      // provideRegisterFingerprintPresenter2 expects.
      return module.provideRegisterFingerprintPresenter2(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), fingerprintHelperBinding.get());
    }
  }

  /**
   * Supplies the register-package fingerprint presenter from the application context, Tracker,
   * BuildConfiguration and FingerprintHelper.
   */
  public static final class ProvideRegisterFingerprintPresenterProvidesAdapter extends ProvidesBinding<RegisterFingerprintPresenter<RegisterFingerprintView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<FingerprintHelper> fingerprintHelperBinding;

    public ProvideRegisterFingerprintPresenterProvidesAdapter(UiModule module) {
      // Non-singleton registration under the register-package key.
      super("us.melrinex.ui.register.RegisterFingerprintPresenter<us.melrinex.ui.register.RegisterFingerprintView>", false, "us.melrinex.ui.UiModule", "provideRegisterFingerprintPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      // Looks up the same FingerprintHelper key as the welcome-package variant.
      fingerprintHelperBinding = (Binding<FingerprintHelper>) linker.requestBinding("us.melrinex.data.FingerprintHelper", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public RegisterFingerprintPresenter<RegisterFingerprintView> get() {
      // Calls provideRegisterFingerprintPresenter, not the 2 variant, with the four linked values.
      return module.provideRegisterFingerprintPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), fingerprintHelperBinding.get());
    }
  }

  /**
   * Supplies the register presenter from nine dependencies, including two Intents that are told
   * apart only by qualifier, FingerprintHelper, CryptographyHelper and the mpc SDK's
   * MpcConfiguration.
   */
  public static final class ProvideRegisterPresenterProvidesAdapter extends ProvidesBinding<RegisterPresenter<RegisterView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<RealmFileManager> realmFileManagerBinding;
    private Binding<Intent> airportsIntentBinding;
    private Binding<Intent> seaportsIntentBinding;
    private Binding<FingerprintHelper> fingerprintHelperBinding;
    private Binding<CryptographyHelper> cryptographyHelperBinding;
    private Binding<MpcConfiguration> mpcConfigurationBinding;

    public ProvideRegisterPresenterProvidesAdapter(UiModule module) {
      // Not a singleton: each register screen injection receives a new presenter.
      super("us.melrinex.ui.register.RegisterPresenter<us.melrinex.ui.register.RegisterView>", false, "us.melrinex.ui.UiModule", "provideRegisterPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      realmFileManagerBinding = (Binding<RealmFileManager>) linker.requestBinding("us.melrinex.data.RealmFileManager", UiModule.class, getClass().getClassLoader());
      // The two Intent bindings share the type android.content.Intent. Only the
      // UpdateAirportsIntent and UpdateSeaportsIntent qualifiers in these keys keep them apart.
      airportsIntentBinding = (Binding<Intent>) linker.requestBinding("@us.melrinex.annotations.UpdateAirportsIntent()/android.content.Intent", UiModule.class, getClass().getClassLoader());
      seaportsIntentBinding = (Binding<Intent>) linker.requestBinding("@us.melrinex.annotations.UpdateSeaportsIntent()/android.content.Intent", UiModule.class, getClass().getClassLoader());
      fingerprintHelperBinding = (Binding<FingerprintHelper>) linker.requestBinding("us.melrinex.data.FingerprintHelper", UiModule.class, getClass().getClassLoader());
      cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", UiModule.class, getClass().getClassLoader());
      // MpcConfiguration is keyed by the SDK class name and must be bound by another module in the
      // graph.
      mpcConfigurationBinding = (Binding<MpcConfiguration>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public RegisterPresenter<RegisterView> get() {
      // Airports comes before seaports, matching provideRegisterPresenter. Because both are
      // Intents, swapping them here would still compile but would pass each intent into the
      // other's parameter.
      return module.provideRegisterPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), realmFileManagerBinding.get(), airportsIntentBinding.get(), seaportsIntentBinding.get(), fingerprintHelperBinding.get(), cryptographyHelperBinding.get(), mpcConfigurationBinding.get());
    }
  }

  /**
   * Supplies the passports list presenter from the common three, RealmRepository and a
   * SelfieManager.
   */
  public static final class ProvidePassportsPresenterProvidesAdapter extends ProvidesBinding<PassportsPresenter<PassportsView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<RealmRepository> realmRepositoryBinding;
    private Binding<SelfieManager> selfieManagerBinding;

    public ProvidePassportsPresenterProvidesAdapter(UiModule module) {
      // Non-singleton, so each list screen injection gets a new presenter.
      super("us.melrinex.ui.passports.PassportsPresenter<us.melrinex.ui.passports.PassportsView>", false, "us.melrinex.ui.UiModule", "providePassportsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      realmRepositoryBinding = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", UiModule.class, getClass().getClassLoader());
      // This SelfieManager comes from this module's binding and is a separate instance from those
      // given to the editor and selector presenters.
      selfieManagerBinding = (Binding<SelfieManager>) linker.requestBinding("us.melrinex.util.SelfieManager", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public PassportsPresenter<PassportsView> get() {
      // The order is context, tracker, configuration, repository, selfie manager.
      return module.providePassportsPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), realmRepositoryBinding.get(), selfieManagerBinding.get());
    }
  }

  /**
   * Supplies the login presenter from ten dependencies, including both Realm helpers,
   * CryptographyHelper, the qualified airport and seaport Intents, FingerprintHelper and
   * MpcConfiguration.
   */
  public static final class ProvideLoginPresenterProvidesAdapter extends ProvidesBinding<LoginPresenter<LoginView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<RealmFileManager> realmFileManagerBinding;
    private Binding<RealmRepository> realmRepositoryBinding;
    private Binding<CryptographyHelper> cryptographyHelperBinding;
    private Binding<Intent> airportsIntentBinding;
    private Binding<Intent> seaportsIntentBinding;
    private Binding<FingerprintHelper> fingerprintHelperBinding;
    private Binding<MpcConfiguration> mpcConfigurationBinding;

    public ProvideLoginPresenterProvidesAdapter(UiModule module) {
      // Registered as non-singleton under the login presenter key.
      super("us.melrinex.ui.welcome.LoginPresenter<us.melrinex.ui.welcome.LoginView>", false, "us.melrinex.ui.UiModule", "provideLoginPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      realmFileManagerBinding = (Binding<RealmFileManager>) linker.requestBinding("us.melrinex.data.RealmFileManager", UiModule.class, getClass().getClassLoader());
      realmRepositoryBinding = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", UiModule.class, getClass().getClassLoader());
      cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", UiModule.class, getClass().getClassLoader());
      // Both Intents are requested by qualified key; the airports and seaports keys differ only in
      // the qualifier name.
      airportsIntentBinding = (Binding<Intent>) linker.requestBinding("@us.melrinex.annotations.UpdateAirportsIntent()/android.content.Intent", UiModule.class, getClass().getClassLoader());
      seaportsIntentBinding = (Binding<Intent>) linker.requestBinding("@us.melrinex.annotations.UpdateSeaportsIntent()/android.content.Intent", UiModule.class, getClass().getClassLoader());
      fingerprintHelperBinding = (Binding<FingerprintHelper>) linker.requestBinding("us.melrinex.data.FingerprintHelper", UiModule.class, getClass().getClassLoader());
      mpcConfigurationBinding = (Binding<MpcConfiguration>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public LoginPresenter<LoginView> get() {
      // The ten values follow provideLoginPresenter's parameter order, in which the repository and
      // cryptography helper come before the two intents.
      return module.provideLoginPresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), realmFileManagerBinding.get(), realmRepositoryBinding.get(), cryptographyHelperBinding.get(), airportsIntentBinding.get(), seaportsIntentBinding.get(), fingerprintHelperBinding.get(), mpcConfigurationBinding.get());
    }
  }

  /**
   * Supplies the intro presenter. With eighteen dependencies it has the most of any binding here.
   * It spans storage, remote config, notifications, preferences, both port-update Intents,
   * fingerprint and mpc setup, a device-integrity preference, Google Play services availability, a
   * SafetyNet helper, subscriptions and RemoteManager.
   */
  public static final class ProvideWelcomePresenterProvidesAdapter extends ProvidesBinding<IntroPresenter<IntroView>> {
    private final UiModule module;
    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<BuildConfiguration> configurationBinding;
    private Binding<CryptographyHelper> cryptographyHelperBinding;
    private Binding<RealmFileManager> realmFileManagerBinding;
    private Binding<RealmRepository> realmRepositoryBinding;
    private Binding<FirebaseRemoteConfigWrapper> firebaseRemoteConfigWrapperBinding;
    private Binding<NotificationManager> notificationManagerBinding;
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private Binding<Intent> airportsIntentBinding;
    private Binding<Intent> seaportsIntentBinding;
    private Binding<FingerprintHelper> fingerprintHelperBinding;
    private Binding<MpcConfiguration> mpcConfigurationBinding;
    private Binding<BooleanPreference> booleanPreferenceBinding;
    private Binding<GoogleApiAvailability> googleApiAvailabilityBinding;
    private Binding<RxSafetyNetHelper> rxSafetyNetHelperBinding;
    private Binding<LocalSubscriptionManager> localSubscriptionManagerBinding;
    private Binding<RemoteManager> remoteManagerBinding;

    public ProvideWelcomePresenterProvidesAdapter(UiModule module) {
      // Non-singleton key registration. The method-name string is provideWelcomePresenter,
      // although the key names the Intro types.
      super("us.melrinex.ui.welcome.IntroPresenter<us.melrinex.ui.welcome.IntroView>", false, "us.melrinex.ui.UiModule", "provideWelcomePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", UiModule.class, getClass().getClassLoader());
      configurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", UiModule.class, getClass().getClassLoader());
      cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", UiModule.class, getClass().getClassLoader());
      realmFileManagerBinding = (Binding<RealmFileManager>) linker.requestBinding("us.melrinex.data.RealmFileManager", UiModule.class, getClass().getClassLoader());
      realmRepositoryBinding = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", UiModule.class, getClass().getClassLoader());
      // FirebaseRemoteConfigWrapper and NotificationManager are requested only by this binding in
      // this module.
      firebaseRemoteConfigWrapperBinding = (Binding<FirebaseRemoteConfigWrapper>) linker.requestBinding("us.melrinex.FirebaseRemoteConfigWrapper", UiModule.class, getClass().getClassLoader());
      notificationManagerBinding = (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager", UiModule.class, getClass().getClassLoader());
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", UiModule.class, getClass().getClassLoader());
      airportsIntentBinding = (Binding<Intent>) linker.requestBinding("@us.melrinex.annotations.UpdateAirportsIntent()/android.content.Intent", UiModule.class, getClass().getClassLoader());
      seaportsIntentBinding = (Binding<Intent>) linker.requestBinding("@us.melrinex.annotations.UpdateSeaportsIntent()/android.content.Intent", UiModule.class, getClass().getClassLoader());
      fingerprintHelperBinding = (Binding<FingerprintHelper>) linker.requestBinding("us.melrinex.data.FingerprintHelper", UiModule.class, getClass().getClassLoader());
      mpcConfigurationBinding = (Binding<MpcConfiguration>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", UiModule.class, getClass().getClassLoader());
      // The BooleanPreference is requested under the DeviceIntegrityAcknowledged qualifier, so a
      // BooleanPreference bound under a different qualifier would not be used here.
      booleanPreferenceBinding = (Binding<BooleanPreference>) linker.requestBinding("@us.melrinex.annotations.DeviceIntegrityAcknowledged()/us.melrinex.data.prefs.BooleanPreference", UiModule.class, getClass().getClassLoader());
      // GoogleApiAvailability is keyed by its Play services class name, and RxSafetyNetHelper by
      // its class name; both must be bound elsewhere in the graph.
      googleApiAvailabilityBinding = (Binding<GoogleApiAvailability>) linker.requestBinding("com.google.android.gms.common.GoogleApiAvailability", UiModule.class, getClass().getClassLoader());
      rxSafetyNetHelperBinding = (Binding<RxSafetyNetHelper>) linker.requestBinding("us.melrinex.data.RxSafetyNetHelper", UiModule.class, getClass().getClassLoader());
      localSubscriptionManagerBinding = (Binding<LocalSubscriptionManager>) linker.requestBinding("us.melrinex.data.LocalSubscriptionManager", UiModule.class, getClass().getClassLoader());
      remoteManagerBinding = (Binding<RemoteManager>) linker.requestBinding("us.melrinex.remote.RemoteManager", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public IntroPresenter<IntroView> get() {
      // Eighteen values in the parameter order of provideWelcomePresenter, which itself reorders
      // some of them when it calls the IntroPresenterImpl constructor. A change must keep all
      // three lists aligned.
      return module.provideWelcomePresenter(contextBinding.get(), trackerBinding.get(), configurationBinding.get(), cryptographyHelperBinding.get(), realmFileManagerBinding.get(), realmRepositoryBinding.get(), firebaseRemoteConfigWrapperBinding.get(), notificationManagerBinding.get(), sharedPreferencesBinding.get(), airportsIntentBinding.get(), seaportsIntentBinding.get(), fingerprintHelperBinding.get(), mpcConfigurationBinding.get(), booleanPreferenceBinding.get(), googleApiAvailabilityBinding.get(), rxSafetyNetHelperBinding.get(), localSubscriptionManagerBinding.get(), remoteManagerBinding.get());
    }
  }
}
