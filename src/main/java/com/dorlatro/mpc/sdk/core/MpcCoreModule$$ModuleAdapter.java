/*
 * Builds the SDK's core object graph for the Dagger 1 runtime, where each nested ProvidesBinding
 * produces one value under a string key and addBindings registers them all. The Linker calls a
 * binding's attach to look up its dependency bindings by key, and get then pulls values from those
 * bindings, so attach must run first. Data flows from device facts, configuration and the Context
 * into header strings. These go into a RequestInterceptor, then an OkHttpClient, a Retrofit
 * BackendService and finally a DataManager. Context, MpcConfiguration, the base URL and the user
 * agent provider are requested here but not contributed by this adapter.
 */
package com.dorlatro.mpc.sdk.core;

import app.receipt.BuildInfoImpl;
import app.receipt.NetworkLogger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.dorlatro.mpc.sdk.core.backend.BackendService;
import com.dorlatro.mpc.sdk.core.backend.RequestInterceptor;
import com.dorlatro.mpc.sdk.core.backend.UserAgentProvider;
import com.dorlatro.mpc.sdk.core.backend.adapter.Date;
import com.dorlatro.mpc.sdk.core.backend.adapter.DateAdapter;
import com.dorlatro.mpc.sdk.core.backend.adapter.DateTime;
import com.dorlatro.mpc.sdk.core.backend.adapter.DateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public final class MpcCoreModule$$ModuleAdapter extends ModuleAdapter<MpcCoreModule> {
  /**
   * The module declares no entry-point injects, no static injections and no included modules.
   */
  public static final String[] INJECTS = {};
  public static final Class<?>[] STATIC_INJECTIONS = {};
  public static final Class<?>[] INCLUDES = {};

  public MpcCoreModule$$ModuleAdapter() {
    // The flags are overrides false, complete false and library true. The module is incomplete
    // because it depends on keys it does not provide, such as Context and BaseUrl, and as a
    // library its bindings may go unused without failing graph validation.
    super(MpcCoreModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, MpcCoreModule module) {
    // The runtime passes the module instance here, and all registration happens in addBindings.
    addBindings(map, module);
  }

  @Override
  public MpcCoreModule newModule() {
    // MpcCoreModule has no state or members, so a fresh instance works whenever the runtime needs
    // one.
    return createModule();
  }

  public MpcCoreModule createModule() {
    return new MpcCoreModule();
  }

  public void addBindings(BindingsGroup bindings, MpcCoreModule module) {
    bindings.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.AppIdentifier()/java.lang.String", new ProvideAppIdentifierProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.SdkVersion()/java.lang.String", new ProvideSdkVersionProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.PlatformDevice()/java.lang.String", new ProvidePlatformDeviceProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.PlatformVersion()/java.lang.String", new ProvidePlatformVersionProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.Authorization()/java.lang.String", new ProvidesAuthorizationProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.AcceptLanguage()/java.lang.String", new ProvidesDefaultLanguageProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.backend.RequestInterceptor", new ProvidesRequestInterceptorProvidesAdapter(module));
    bindings.contributeProvidesBinding("okhttp3.logging.HttpLoggingInterceptor", new ProvidesHttpLoggingInterceptorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.BuildInfo", new ProvideBuildInfoProvidesAdapter(module));
    bindings.contributeProvidesBinding("okhttp3.ConnectionSpec", new ProvideConnectionSpecProvidesAdapter(module));
    bindings.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.DeviceUuid()/java.lang.String", new ProvidesDeviceIdProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.AppVersion()/java.lang.String", new ProvideAppVersionProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.backend.BackendService", new ProvideBackendServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.DataManager", new ProvideDataManagerProvidesAdapter(module));
  }

  /**
   * Not a singleton, so each get builds a new Gson, and BackendService and DataManager each
   * receive their own instance with the same adapters.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> {
    public final MpcCoreModule module;

    public ProvideGsonProvidesAdapter(MpcCoreModule module) {
      // The super arguments are the key, the singleton flag (false here, so nothing is cached),
      // the module class name and the provider method name.
      super("com.google.gson.Gson", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideGson");
      this.module = module;
      // Every binding in this adapter is marked as a library binding, matching the module-level
      // library flag.
      setLibrary(true);
    }

    @Override
    public Gson get() {
      // registerTypeAdapter matches the exact type only, so these adapters apply to Date and
      // DateTime but not to subclasses of them.
      return new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).registerTypeAdapter(DateTime.class, new DateTimeAdapter()).create();
    }
  }

  public static final class ProvideAppIdentifierProvidesAdapter extends ProvidesBinding<String> {
    public final MpcCoreModule module;
    public Binding<Context> context;

    public ProvideAppIdentifierProvidesAdapter(MpcCoreModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.AppIdentifier()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideAppIdentifier");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // If get runs before attach, context is still null and the call fails with a
      // NullPointerException.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", MpcCoreModule.class, ProvideAppIdentifierProvidesAdapter.class.getClassLoader());
    }

    @Override
    public String get() {
      // Goes through the application context, so any Context bound under this key yields the same
      // app package name.
      return context.get().getApplicationContext().getPackageName();
    }
  }

  public static final class ProvideSdkVersionProvidesAdapter extends ProvidesBinding<String> {
    public final MpcCoreModule module;

    public ProvideSdkVersionProvidesAdapter(MpcCoreModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.SdkVersion()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideSdkVersion");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      // A constant built into the binding; it does not read any build metadata at run time.
      return "5.5.3-SNAPSHOT";
    }
  }

  public static final class ProvidePlatformDeviceProvidesAdapter extends ProvidesBinding<String> {
    public final MpcCoreModule module;

    public ProvidePlatformDeviceProvidesAdapter(MpcCoreModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.PlatformDevice()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "providePlatformDevice");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      // Joins maker and model with one space, so a maker "vendor" and model "M1" give "vendor M1".
      return Build.MANUFACTURER + " " + Build.MODEL;
    }
  }

  public static final class ProvidePlatformVersionProvidesAdapter extends ProvidesBinding<String> {
    public final MpcCoreModule module;

    public ProvidePlatformVersionProvidesAdapter(MpcCoreModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.PlatformVersion()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "providePlatformVersion");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      // The numeric API level as a decimal string, for example 29 becomes "29", rather than the
      // release name.
      return String.valueOf(Build.VERSION.SDK_INT);
    }
  }

  public static final class ProvidesAuthorizationProvidesAdapter extends ProvidesBinding<String> {
    public final MpcCoreModule module;
    public Binding<MpcConfiguration> configuration;

    public ProvidesAuthorizationProvidesAdapter(MpcCoreModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.Authorization()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "providesAuthorization");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      configuration = (Binding<MpcConfiguration>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", MpcCoreModule.class, ProvidesAuthorizationProvidesAdapter.class.getClassLoader());
    }

    @Override
    public String get() {
      // Joins key and secret with a colon, encodes the UTF-8 bytes in Base64 with NO_WRAP so no
      // newline enters the header value, and adds the "Basic " prefix. For example, key "k" and
      // secret "s" give "k:s", which becomes "Basic azpz".
      MpcConfiguration config = configuration.get();
      Timber.Tree logger = MpcCore.log;
      logger.d("API user %s", config.getApiKey());
      // HTTP Basic credentials "user:key"
      return "Basic " + Base64.encodeToString((config.getApiKey() + ":" + config.getApiSecret())
          .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
  }

  public static final class ProvidesDefaultLanguageProvidesAdapter extends ProvidesBinding<String> {
    public final MpcCoreModule module;

    public ProvidesDefaultLanguageProvidesAdapter(MpcCoreModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.AcceptLanguage()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "providesDefaultLanguage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      // Language code only, with no region, so a default locale of en_US gives "en".
      return Locale.getDefault().getLanguage();
    }
  }

  /**
   * Gathers eight header strings and a user agent provider into one RequestInterceptor. Because
   * the OkHttpClient binding is a singleton holding one interceptor, these values are fixed when
   * the client is first built, and later configuration or locale changes do not reach it.
   */
  public static final class ProvidesRequestInterceptorProvidesAdapter extends ProvidesBinding<RequestInterceptor> {
    public final MpcCoreModule module;
    public Binding<String> acceptLanguage;
    public Binding<String> appIdentifier;
    public Binding<String> appVersion;
    public Binding<String> authorization;
    public Binding<String> deviceUuid;
    public Binding<String> platformDevice;
    public Binding<String> platformVersion;
    public Binding<String> sdkVersion;
    public Binding<UserAgentProvider> userAgentProvider;

    public ProvidesRequestInterceptorProvidesAdapter(MpcCoreModule module) {
      super("com.dorlatro.mpc.sdk.core.backend.RequestInterceptor", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "providesRequestInterceptor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      acceptLanguage = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.AcceptLanguage()/java.lang.String", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
      appIdentifier = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.AppIdentifier()/java.lang.String", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
      appVersion = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.AppVersion()/java.lang.String", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
      authorization = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.Authorization()/java.lang.String", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
      deviceUuid = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.DeviceUuid()/java.lang.String", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
      platformDevice = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.PlatformDevice()/java.lang.String", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
      platformVersion = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.PlatformVersion()/java.lang.String", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
      sdkVersion = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.SdkVersion()/java.lang.String", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
      // This key carries the UserAgent qualifier and is not registered by this adapter, so another
      // module must supply it.
      userAgentProvider = (Binding<UserAgentProvider>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.UserAgent()/com.dorlatro.mpc.sdk.core.backend.UserAgentProvider", MpcCoreModule.class, ProvidesRequestInterceptorProvidesAdapter.class.getClassLoader());
    }

    @Override
    public RequestInterceptor get() {
      // All values are resolved now and passed by position; eight of the arguments are Strings, so
      // swapping two would still compile and would only show as wrong headers.
      return new RequestInterceptor(acceptLanguage.get(), appIdentifier.get(), appVersion.get(), authorization.get(), deviceUuid.get(), platformDevice.get(), platformVersion.get(), sdkVersion.get(), userAgentProvider.get());
    }
  }

  public static final class ProvidesHttpLoggingInterceptorProvidesAdapter extends ProvidesBinding<HttpLoggingInterceptor> {
    public final MpcCoreModule module;

    public ProvidesHttpLoggingInterceptorProvidesAdapter(MpcCoreModule module) {
      super("okhttp3.logging.HttpLoggingInterceptor", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "providesHttpLoggingInterceptor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public HttpLoggingInterceptor get() {
      // The log level is left at the HttpLoggingInterceptor default, and the NetworkLogger it
      // writes to is built from the module.
      return new HttpLoggingInterceptor(new NetworkLogger(module));
    }
  }

  public static final class ProvideBuildInfoProvidesAdapter extends ProvidesBinding<BuildInfo> {
    public final MpcCoreModule module;
    public Binding<String> appIdentifier;

    public ProvideBuildInfoProvidesAdapter(MpcCoreModule module) {
      super("com.dorlatro.mpc.sdk.core.BuildInfo", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideBuildInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      appIdentifier = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.AppIdentifier()/java.lang.String", MpcCoreModule.class, ProvideBuildInfoProvidesAdapter.class.getClassLoader());
    }

    @Override
    public BuildInfo get() {
      // Not a singleton, so each request builds a new BuildInfoImpl with the current app
      // identifier.
      return new BuildInfoImpl(module, appIdentifier.get());
    }
  }

  public static final class ProvideConnectionSpecProvidesAdapter extends ProvidesBinding<ConnectionSpec> {
    public final MpcCoreModule module;

    public ProvideConnectionSpecProvidesAdapter(MpcCoreModule module) {
      super("okhttp3.ConnectionSpec", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideConnectionSpec");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConnectionSpec get() {
      // A copy of OkHttp's MODERN_TLS spec, with its TLS versions and cipher suites.
      return new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build();
    }
  }

  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> {
    public final MpcCoreModule module;
    public Binding<RequestInterceptor> requestInterceptor;
    public Binding<HttpLoggingInterceptor> loggingInterceptor;
    public Binding<ConnectionSpec> connectionSpec;

    public ProvideOkHttpClientProvidesAdapter(MpcCoreModule module) {
      // The singleton flag is true, so the first get result is cached and shared by every
      // dependent, including BackendService.
      super("okhttp3.OkHttpClient", true, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      requestInterceptor = (Binding<RequestInterceptor>) linker.requestBinding("com.dorlatro.mpc.sdk.core.backend.RequestInterceptor", MpcCoreModule.class, ProvideOkHttpClientProvidesAdapter.class.getClassLoader());
      loggingInterceptor = (Binding<HttpLoggingInterceptor>) linker.requestBinding("okhttp3.logging.HttpLoggingInterceptor", MpcCoreModule.class, ProvideOkHttpClientProvidesAdapter.class.getClassLoader());
      connectionSpec = (Binding<ConnectionSpec>) linker.requestBinding("okhttp3.ConnectionSpec", MpcCoreModule.class, ProvideOkHttpClientProvidesAdapter.class.getClassLoader());
    }

    @Override
    public OkHttpClient get() {
      // Resolving these three bindings runs their own get methods, and through them the header
      // providers, only when the client is first built.
      RequestInterceptor interceptor = requestInterceptor.get();
      HttpLoggingInterceptor logging = loggingInterceptor.get();
      ConnectionSpec spec = connectionSpec.get();
      // Application interceptors run in the order added, the request interceptor before the
      // logger. The spec list holds only the TLS spec and no cleartext spec, so the client refuses
      // plain HTTP URLs.
      OkHttpClient.Builder builder = new OkHttpClient().newBuilder().addInterceptor(interceptor).addInterceptor(logging)
          .connectionSpecs(Collections.singletonList(spec));
      TimeUnit unit = TimeUnit.SECONDS;
      // Each of connect, read and write has its own separate 60-second limit.
      return builder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit).build();
    }
  }

  public static final class ProvidesDeviceIdProvidesAdapter extends ProvidesBinding<String> {
    public final MpcCoreModule module;
    public Binding<Context> context;

    public ProvidesDeviceIdProvidesAdapter(MpcCoreModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.DeviceUuid()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "providesDeviceId");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", MpcCoreModule.class, ProvidesDeviceIdProvidesAdapter.class.getClassLoader());
    }

    @Override
    public String get() {
      // Reads the ANDROID_ID secure setting instead of generating a UUID, so repeated calls on the
      // same device and user return the same value.
      return Settings.Secure.getString(context.get().getContentResolver(), "android_id");
    }
  }

  public static final class ProvideAppVersionProvidesAdapter extends ProvidesBinding<String> {
    public final MpcCoreModule module;
    public Binding<Context> context;

    public ProvideAppVersionProvidesAdapter(MpcCoreModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.AppVersion()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideAppVersion");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", MpcCoreModule.class, ProvideAppVersionProvidesAdapter.class.getClassLoader());
    }

    @Override
    public String get() {
      Context ctx = context.get();
      PackageInfo packageInfo;
      try {
        // Flags 0 request only the basic package fields, which include versionName.
        packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        // A missing package is logged as a warning instead of thrown, so injection of the header
        // strings still succeeds.
        MpcCore.log.w(e, "Could not determine app version");
        packageInfo = null;
      }
      // Falls back to an empty string when the lookup failed; otherwise versionName is returned
      // unchanged.
      return packageInfo != null ? packageInfo.versionName : "";
    }
  }

  public static final class ProvideBackendServiceProvidesAdapter extends ProvidesBinding<BackendService> {
    public final MpcCoreModule module;
    public Binding<String> baseUrl;
    public Binding<OkHttpClient> okHttpClient;
    public Binding<Gson> gson;

    public ProvideBackendServiceProvidesAdapter(MpcCoreModule module) {
      // A singleton, so one Retrofit instance and service proxy serve every dependent for the life
      // of the graph.
      super("com.dorlatro.mpc.sdk.core.backend.BackendService", true, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideBackendService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The BaseUrl-qualified string is not registered by this adapter and must come from another
      // module.
      baseUrl = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.BaseUrl()/java.lang.String", MpcCoreModule.class, ProvideBackendServiceProvidesAdapter.class.getClassLoader());
      okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", MpcCoreModule.class, ProvideBackendServiceProvidesAdapter.class.getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", MpcCoreModule.class, ProvideBackendServiceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public BackendService get() {
      String url = baseUrl.get();
      OkHttpClient client = okHttpClient.get();
      Gson converterGson = gson.get();
      // Retrofit rejects a base URL whose path does not end in "/", for example one ending in
      // "/api" instead of "/api/". The call adapter subscribes Rx calls on the io scheduler, and
      // the converter uses the Gson with the Date and DateTime adapters.
      return new Retrofit.Builder().baseUrl(url).client(client)
          .addConverterFactory(GsonConverterFactory.create(converterGson))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
          .build().create(BackendService.class);
    }
  }

  public static final class ProvideDataManagerProvidesAdapter extends ProvidesBinding<DataManager> {
    public final MpcCoreModule module;
    public Binding<Context> context;
    public Binding<BackendService> backendService;
    public Binding<Gson> gson;

    public ProvideDataManagerProvidesAdapter(MpcCoreModule module) {
      // A singleton, so the error hint strings below are read once and kept for the life of the
      // graph.
      super("com.dorlatro.mpc.sdk.core.DataManager", true, "com.dorlatro.mpc.sdk.core.MpcCoreModule", "provideDataManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", MpcCoreModule.class, ProvideDataManagerProvidesAdapter.class.getClassLoader());
      backendService = (Binding<BackendService>) linker.requestBinding("com.dorlatro.mpc.sdk.core.backend.BackendService", MpcCoreModule.class, ProvideDataManagerProvidesAdapter.class.getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", MpcCoreModule.class, ProvideDataManagerProvidesAdapter.class.getClassLoader());
    }

    @Override
    public DataManager get() {
      Context ctx = context.get();
      BackendService service = backendService.get();
      Gson dataGson = gson.get();
      // Resolved in the locale active at first get; because the DataManager is cached, a later
      // locale change does not update these strings.
      String errorHintTitle = ctx.getString(R.string.mpc_sdk_submitting_error_hint_title);
      String errorHintMessage = ctx.getString(R.string.mpc_sdk_submitting_error_hint_message);
      // Title and message are both Strings passed by position, so their order must follow the
      // DataManager constructor.
      return new DataManager(service, dataGson, errorHintTitle, errorHintMessage);
    }
  }
}
