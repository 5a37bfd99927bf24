/*
 * Wires the SDK's UI layer into a Dagger object graph: encrypted Realm storage, six presenters, an
 * animation helper and UTC time helpers. getBindings registers one adapter per key string. While
 * the graph links, each adapter's attach resolves the keys it depends on; each get() then reads
 * those dependencies and builds a new object, since no binding here is a singleton. Storage flows
 * from the Context to its files directory, then a configured Realm builder, then an encrypted
 * configuration, then a RealmManager passed to every presenter. The one UTC TimeZone binding feeds
 * both the Calendar and the date formatter.
 */
package com.dorlatro.mpc.sdk.ui;

import android.content.Context;

import com.dorlatro.mpc.sdk.core.DataManager;
import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;
import com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticePresenter;
import com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticePresenterImpl;
import com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeView;
import com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticePresenter;
import com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticePresenterImpl;
import com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeView;
import com.dorlatro.mpc.sdk.ui.overview.OverviewPresenter;
import com.dorlatro.mpc.sdk.ui.overview.OverviewPresenterImpl;
import com.dorlatro.mpc.sdk.ui.overview.OverviewView;
import com.dorlatro.mpc.sdk.ui.questions.QuestionsPresenter;
import com.dorlatro.mpc.sdk.ui.questions.QuestionsPresenterImpl;
import com.dorlatro.mpc.sdk.ui.questions.QuestionsView;
import com.dorlatro.mpc.sdk.ui.realm.Migration;
import com.dorlatro.mpc.sdk.ui.realm.RealmLibraryDeclaration;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;
import com.dorlatro.mpc.sdk.ui.submit.SubmitPresenter;
import com.dorlatro.mpc.sdk.ui.submit.SubmitPresenterImpl;
import com.dorlatro.mpc.sdk.ui.submit.SubmitView;
import com.dorlatro.mpc.sdk.ui.submitting.SubmittingPresenter;
import com.dorlatro.mpc.sdk.ui.submitting.SubmittingPresenterImpl;
import com.dorlatro.mpc.sdk.ui.submitting.SubmittingView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.SecretKey;

/**
 * Adapts MpcUiModule to Dagger's module model. It declares no entry-point types, static injections
 * or included modules, so its only work is contributing the provider bindings below.
 */
public final class MpcUiModule$$ModuleAdapter extends ModuleAdapter<MpcUiModule> {
  public static final String[] INJECTS = {
  };

  public static final Class<?>[] STATIC_INJECTIONS = {
  };

  public static final Class<?>[] INCLUDES = {
  };

  /**
   * The flags mark the module as not overriding other bindings and as incomplete, so its adapters
   * may request keys that other modules bind. They also mark it as a library, so bindings nobody
   * injects are not reported as unused.
   */
  public MpcUiModule$$ModuleAdapter() {
    super(MpcUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public MpcUiModule newModule() {
    return new MpcUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, MpcUiModule module) {
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.ui.realm.RealmDirectory()/java.io.File", new ProvideRealmDirectoryProvidesAdapter(module));
    map.contributeProvidesBinding("io.realm.RealmConfiguration$Builder", new ProvideRealmConfigurationBuilderProvidesAdapter(module));
    map.contributeProvidesBinding("io.realm.RealmConfiguration", new ProvideRealmConfigurationProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", new ProvideRealmManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticePresenter<com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeView>", new ProvideTosNoticePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticePresenter<com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeView>", new ProvideCbpNoticePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.ui.overview.OverviewPresenter<com.dorlatro.mpc.sdk.ui.overview.OverviewView>", new ProvideOverviewPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.ui.questions.QuestionsPresenter<com.dorlatro.mpc.sdk.ui.questions.QuestionsView>", new ProvideQuestionsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.ui.submit.SubmitPresenter<com.dorlatro.mpc.sdk.ui.submit.SubmitView>", new ProvideSubmitPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.ui.submitting.SubmittingPresenter<com.dorlatro.mpc.sdk.ui.submitting.SubmittingView>", new ProvideSubmittingPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.ui.AnimatorHelper", new ProvideAnimatorHelperProvidesAdapter(module));
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcTimeZone()/java.util.TimeZone", new ProvidesUtcTimeZoneProvidesAdapter(module));
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcCalendar()/java.util.Calendar", new ProvideCalendarProvidesAdapter(module));
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcMonthDayYearDateFormat()/java.text.DateFormat", new ProvidesUtcMonthDayYearDateFormatProvidesAdapter(module));
  }

  /**
   * Provides the qualified directory where the Realm file lives.
   */
  public static final class ProvideRealmDirectoryProvidesAdapter extends ProvidesBinding<File> {
    public final MpcUiModule module;
    public Binding<Context> contextBinding;

    public ProvideRealmDirectoryProvidesAdapter(MpcUiModule module) {
      // The false argument makes the binding non-singleton, so Dagger runs get() on every
      // injection. The last two arguments identify the module class and provider method when
      // Dagger describes this binding. The same pattern repeats in every adapter below.
      super("@com.dorlatro.mpc.sdk.ui.realm.RealmDirectory()/java.io.File", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideRealmDirectory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // attach runs while the graph links, before any get() call, and resolves the dependency that
      // get() later reads; linking fails unless the graph binds android.content.Context.
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public File get() {
      // getFilesDir is the app's private internal storage directory, so the database file stays
      // out of shared storage.
      return contextBinding.get().getFilesDir();
    }
  }

  /**
   * Builds a Realm configuration builder with directory, file name, schema version, migration and
   * module set, but without encryption, which the next adapter adds.
   */
  public static final class ProvideRealmConfigurationBuilderProvidesAdapter extends ProvidesBinding<RealmConfiguration.Builder> {
    public final MpcUiModule module;
    public Binding<File> fileBinding;
    public Binding<Context> contextBinding;

    public ProvideRealmConfigurationBuilderProvidesAdapter(MpcUiModule module) {
      super("io.realm.RealmConfiguration$Builder", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideRealmConfigurationBuilder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This depends on the RealmDirectory-qualified key rather than a plain File, so the
      // directory always comes from the adapter above.
      fileBinding = (Binding<File>) linker.requestBinding("@com.dorlatro.mpc.sdk.ui.realm.RealmDirectory()/java.io.File", MpcUiModule.class, getClass().getClassLoader());
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public RealmConfiguration.Builder get() {
      File directory = fileBinding.get();
      Context context = contextBinding.get();
      // Realm has to be initialized before a configuration can be built
      Realm.init(context);
      // Realm compares schemaVersion 4 with the version stored in an existing file and runs
      // Migration when the file is older, so a model change needs both a higher number here and a
      // matching migration step. Limiting modules to RealmLibraryDeclaration keeps other Realm
      // models out of this file, and the empty array adds no further modules.
      return new RealmConfiguration.Builder().directory(directory).name("mpc-sdk").schemaVersion(4L).migration(new Migration()).modules(new RealmLibraryDeclaration(), new Object[0]);
    }
  }

  /**
   * Completes the configuration by adding the encryption key, so every Realm opened through it is
   * encrypted.
   */
  public static final class ProvideRealmConfigurationProvidesAdapter extends ProvidesBinding<RealmConfiguration> {
    public final MpcUiModule module;
    public Binding<RealmConfiguration.Builder> builderBinding;
    public Binding<SecretKey> secretKeyBinding;

    public ProvideRealmConfigurationProvidesAdapter(MpcUiModule module) {
      super("io.realm.RealmConfiguration", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideRealmConfiguration");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      builderBinding = (Binding<RealmConfiguration.Builder>) linker.requestBinding("io.realm.RealmConfiguration$Builder", MpcUiModule.class, getClass().getClassLoader());
      // The SecretKey key is unqualified, so whatever plain SecretKey the graph binds becomes the
      // database key.
      secretKeyBinding = (Binding<SecretKey>) linker.requestBinding("javax.crypto.SecretKey", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public RealmConfiguration get() {
      // the Realm file is encrypted with the injected key
      return builderBinding.get().encryptionKey(secretKeyBinding.get().getEncoded()).build();
    }
  }

  /**
   * Wraps the finished configuration in a RealmManager for the presenters.
   */
  public static final class ProvideRealmManagerProvidesAdapter extends ProvidesBinding<RealmManager> {
    public final MpcUiModule module;
    public Binding<RealmConfiguration> realmConfigurationBinding;

    public ProvideRealmManagerProvidesAdapter(MpcUiModule module) {
      super("com.dorlatro.mpc.sdk.ui.realm.RealmManager", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideRealmManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      realmConfigurationBinding = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public RealmManager get() {
      // Because the binding is not a singleton, each request re-runs the whole chain above: a new
      // builder, another Realm.init call, a new configuration and a new manager.
      return new RealmManager(realmConfigurationBinding.get());
    }
  }

  /**
   * Builds TosNoticePresenterImpl from the Context, a RealmManager and the tracking delegate.
   */
  public static final class ProvideTosNoticePresenterProvidesAdapter extends ProvidesBinding<TosNoticePresenter<TosNoticeView>> {
    public final MpcUiModule module;
    public Binding<Context> contextBinding;
    public Binding<RealmManager> realmManagerBinding;
    public Binding<MpcSdkTrackingDelegate> trackingDelegateBinding;

    public ProvideTosNoticePresenterProvidesAdapter(MpcUiModule module) {
      super("com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticePresenter<com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeView>", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideTosNoticePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
      realmManagerBinding = (Binding<RealmManager>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", MpcUiModule.class, getClass().getClassLoader());
      trackingDelegateBinding = (Binding<MpcSdkTrackingDelegate>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public TosNoticePresenter<TosNoticeView> get() {
      // Every call creates a new presenter with its own RealmManager, so no presenter instance is
      // reused between injections.
      return new TosNoticePresenterImpl(contextBinding.get(), realmManagerBinding.get(), trackingDelegateBinding.get());
    }
  }

  /**
   * Builds CbpNoticePresenterImpl. Unlike the Tos notice presenter, it also needs a header string.
   */
  public static final class ProvideCbpNoticePresenterProvidesAdapter extends ProvidesBinding<CbpNoticePresenter<CbpNoticeView>> {
    public final MpcUiModule module;
    public Binding<Context> contextBinding;
    public Binding<RealmManager> realmManagerBinding;
    public Binding<MpcSdkTrackingDelegate> trackingDelegateBinding;
    public Binding<String> headerTextBinding;

    public ProvideCbpNoticePresenterProvidesAdapter(MpcUiModule module) {
      super("com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticePresenter<com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeView>", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideCbpNoticePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
      realmManagerBinding = (Binding<RealmManager>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", MpcUiModule.class, getClass().getClassLoader());
      trackingDelegateBinding = (Binding<MpcSdkTrackingDelegate>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate", MpcUiModule.class, getClass().getClassLoader());
      // The String key carries the CbpNoticeHeaderText qualifier, so an unqualified String binding
      // does not satisfy it; linking fails unless some module binds this exact key.
      headerTextBinding = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.ui.annotation.CbpNoticeHeaderText()/java.lang.String", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public CbpNoticePresenter<CbpNoticeView> get() {
      return new CbpNoticePresenterImpl(contextBinding.get(), realmManagerBinding.get(), trackingDelegateBinding.get(), headerTextBinding.get());
    }
  }

  /**
   * Builds OverviewPresenterImpl from the same three dependencies as the Tos notice presenter.
   */
  public static final class ProvideOverviewPresenterProvidesAdapter extends ProvidesBinding<OverviewPresenter<OverviewView>> {
    public final MpcUiModule module;
    public Binding<Context> contextBinding;
    public Binding<RealmManager> realmManagerBinding;
    public Binding<MpcSdkTrackingDelegate> trackingDelegateBinding;

    public ProvideOverviewPresenterProvidesAdapter(MpcUiModule module) {
      super("com.dorlatro.mpc.sdk.ui.overview.OverviewPresenter<com.dorlatro.mpc.sdk.ui.overview.OverviewView>", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideOverviewPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
      realmManagerBinding = (Binding<RealmManager>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", MpcUiModule.class, getClass().getClassLoader());
      trackingDelegateBinding = (Binding<MpcSdkTrackingDelegate>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public OverviewPresenter<OverviewView> get() {
      return new OverviewPresenterImpl(contextBinding.get(), realmManagerBinding.get(), trackingDelegateBinding.get());
    }
  }

  /**
   * Builds QuestionsPresenterImpl, wired exactly like the overview presenter.
   */
  public static final class ProvideQuestionsPresenterProvidesAdapter extends ProvidesBinding<QuestionsPresenter<QuestionsView>> {
    public final MpcUiModule module;
    public Binding<Context> contextBinding;
    public Binding<RealmManager> realmManagerBinding;
    public Binding<MpcSdkTrackingDelegate> trackingDelegateBinding;

    public ProvideQuestionsPresenterProvidesAdapter(MpcUiModule module) {
      super("com.dorlatro.mpc.sdk.ui.questions.QuestionsPresenter<com.dorlatro.mpc.sdk.ui.questions.QuestionsView>", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideQuestionsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
      realmManagerBinding = (Binding<RealmManager>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", MpcUiModule.class, getClass().getClassLoader());
      trackingDelegateBinding = (Binding<MpcSdkTrackingDelegate>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public QuestionsPresenter<QuestionsView> get() {
      return new QuestionsPresenterImpl(contextBinding.get(), realmManagerBinding.get(), trackingDelegateBinding.get());
    }
  }

  /**
   * Builds SubmitPresenterImpl with Context, RealmManager and the tracking delegate.
   */
  public static final class ProvideSubmitPresenterProvidesAdapter extends ProvidesBinding<SubmitPresenter<SubmitView>> {
    public final MpcUiModule module;
    public Binding<Context> contextBinding;
    public Binding<RealmManager> realmManagerBinding;
    public Binding<MpcSdkTrackingDelegate> trackingDelegateBinding;

    public ProvideSubmitPresenterProvidesAdapter(MpcUiModule module) {
      super("com.dorlatro.mpc.sdk.ui.submit.SubmitPresenter<com.dorlatro.mpc.sdk.ui.submit.SubmitView>", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideSubmitPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
      realmManagerBinding = (Binding<RealmManager>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", MpcUiModule.class, getClass().getClassLoader());
      trackingDelegateBinding = (Binding<MpcSdkTrackingDelegate>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public SubmitPresenter<SubmitView> get() {
      return new SubmitPresenterImpl(contextBinding.get(), realmManagerBinding.get(), trackingDelegateBinding.get());
    }
  }

  /**
   * Builds SubmittingPresenterImpl. It is the only presenter here that takes no tracking delegate;
   * instead it receives a UTC calendar and the core DataManager.
   */
  public static final class ProvideSubmittingPresenterProvidesAdapter extends ProvidesBinding<SubmittingPresenter<SubmittingView>> {
    public final MpcUiModule module;
    public Binding<Context> contextBinding;
    public Binding<RealmManager> realmManagerBinding;
    public Binding<Calendar> calendarBinding;
    public Binding<DataManager> dataManagerBinding;

    public ProvideSubmittingPresenterProvidesAdapter(MpcUiModule module) {
      super("com.dorlatro.mpc.sdk.ui.submitting.SubmittingPresenter<com.dorlatro.mpc.sdk.ui.submitting.SubmittingView>", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideSubmittingPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
      realmManagerBinding = (Binding<RealmManager>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", MpcUiModule.class, getClass().getClassLoader());
      // Requests the UtcCalendar-qualified key, so the presenter gets a calendar in UTC rather
      // than in the device zone.
      calendarBinding = (Binding<Calendar>) linker.requestBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcCalendar()/java.util.Calendar", MpcUiModule.class, getClass().getClassLoader());
      dataManagerBinding = (Binding<DataManager>) linker.requestBinding("com.dorlatro.mpc.sdk.core.DataManager", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public SubmittingPresenter<SubmittingView> get() {
      // The Calendar comes from a non-singleton binding, so this presenter gets a fresh instance
      // set to the current time. It can change that instance's fields without affecting any other
      // injection.
      return new SubmittingPresenterImpl(contextBinding.get(), realmManagerBinding.get(), calendarBinding.get(), dataManagerBinding.get());
    }
  }

  /**
   * Supplies AnimatorHelper built from the Context.
   */
  public static final class ProvideAnimatorHelperProvidesAdapter extends ProvidesBinding<AnimatorHelper> {
    public final MpcUiModule module;
    public Binding<Context> contextBinding;

    public ProvideAnimatorHelperProvidesAdapter(MpcUiModule module) {
      super("com.dorlatro.mpc.sdk.ui.AnimatorHelper", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideAnimatorHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public AnimatorHelper get() {
      return new AnimatorHelper(contextBinding.get());
    }
  }

  /**
   * Supplies the UtcTimeZone-qualified TimeZone. It overrides no attach because it depends on no
   * other binding.
   */
  public static final class ProvidesUtcTimeZoneProvidesAdapter extends ProvidesBinding<TimeZone> {
    public final MpcUiModule module;

    public ProvidesUtcTimeZoneProvidesAdapter(MpcUiModule module) {
      super("@com.dorlatro.mpc.sdk.ui.annotation.UtcTimeZone()/java.util.TimeZone", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "providesUtcTimeZone");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TimeZone get() {
      // TimeZone.getTimeZone returns GMT for an ID it does not recognise rather than failing, so a
      // mistyped ID here would silently yield GMT.
      return TimeZone.getTimeZone("UTC");
    }
  }

  /**
   * Supplies the UtcCalendar-qualified Calendar built on the UTC zone above.
   */
  public static final class ProvideCalendarProvidesAdapter extends ProvidesBinding<Calendar> {
    public final MpcUiModule module;
    public Binding<TimeZone> timeZoneBinding;

    public ProvideCalendarProvidesAdapter(MpcUiModule module) {
      super("@com.dorlatro.mpc.sdk.ui.annotation.UtcCalendar()/java.util.Calendar", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "provideCalendar");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The calendar and the date formatter both depend on this one key, so changing the zone
      // binding moves both together.
      timeZoneBinding = (Binding<TimeZone>) linker.requestBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcTimeZone()/java.util.TimeZone", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public Calendar get() {
      // Calendar.getInstance uses the given zone with the default locale, so time fields read in
      // UTC. For example, 23:30 in a zone five hours behind UTC reads as 04:30 on the next day
      // here.
      return Calendar.getInstance(timeZoneBinding.get());
    }
  }

  /**
   * Supplies the UtcMonthDayYearDateFormat-qualified formatter.
   */
  public static final class ProvidesUtcMonthDayYearDateFormatProvidesAdapter extends ProvidesBinding<DateFormat> {
    public final MpcUiModule module;
    public Binding<TimeZone> timeZoneBinding;

    public ProvidesUtcMonthDayYearDateFormatProvidesAdapter(MpcUiModule module) {
      super("@com.dorlatro.mpc.sdk.ui.annotation.UtcMonthDayYearDateFormat()/java.text.DateFormat", false, "com.dorlatro.mpc.sdk.ui.MpcUiModule", "providesUtcMonthDayYearDateFormat");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      timeZoneBinding = (Binding<TimeZone>) linker.requestBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcTimeZone()/java.util.TimeZone", MpcUiModule.class, getClass().getClassLoader());
    }

    @Override
    public DateFormat get() {
      // The pattern gives an abbreviated month name, a two-digit day and a four-digit year, so day
      // 5 prints as 05. Fixing Locale.US keeps month names in English whatever the device
      // language.
      SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
      // Formatting in UTC makes an instant stored as midnight UTC print as that same day, where a
      // zone behind UTC would print the previous day.
      format.setTimeZone(timeZoneBinding.get());
      // Each injection receives its own SimpleDateFormat. This matters because a SimpleDateFormat
      // holds mutable state that concurrent threads would corrupt if they shared one instance.
      return format;
    }
  }
}
