/*
 * Registers the six provider methods of RemoteModule with Dagger's object graph under string keys,
 * each through a small binding class. getBindings contributes one binding per key. During linking,
 * each binding's attach requests the bindings for its method's parameters, and get calls the
 * module method with their current values. The keys chain together: the OkHttpClient feeds both
 * the Retrofit builder and CommerceService, UserAgent feeds CommerceService, and CommerceService
 * feeds RemoteManager. Context, Gson, BuildConfiguration, MpPlusValidator and the device UUID
 * string have no binding here and must come from other modules.
 */
package us.melrinex.remote;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import us.melrinex.BuildConfiguration;
import us.melrinex.data.MpPlusValidator;
import us.melrinex.remote.services.CommerceService;

public final class RemoteModule$$ModuleAdapter extends ModuleAdapter<RemoteModule> {
  /**
   * There are no entry-point types, static injections or included modules; the module only
   * contributes provider bindings.
   */
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {  };

  public RemoteModule$$ModuleAdapter() {
    // complete=false lets the graph accept dependencies this module does not provide itself.
    // library=true stops bindings that nobody requests from being reported as unused.
    super(RemoteModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES /*includes*/, false /*complete*/, true /*library*/);
  }
  
  @Override
  public RemoteModule newModule() {
    return new RemoteModule();
  }

  @Override
  public void getBindings(BindingsGroup map, RemoteModule module) {
    // Keys are fully qualified type names, and nested types use the binary form with '$', as in
    // retrofit2.Retrofit$Builder. Requests elsewhere must use exactly the same spelling to match.
    map.contributeProvidesBinding("okhttp3.logging.HttpLoggingInterceptor", new ProvidesLoggingInterceptorProvidesAdapter(module));
    map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit2.Retrofit$Builder", new ProvidesRetrofitBuilderProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.remote.services.CommerceService", new ProvidesCommerceServiceProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.remote.RemoteManager", new ProvidesRemoteManagerProvidesAdapter(module));
    map.contributeProvidesBinding("us.melrinex.remote.UserAgent", new ProvideUserAgentProvidesAdapter(module));
  }

  /**
   * A {@code Binding<HttpLoggingInterceptor>} which implements {@link us.melrinex.remote.RemoteModule#providesLoggingInterceptor()}.
   */
  public static final class ProvidesLoggingInterceptorProvidesAdapter extends ProvidesBinding<okhttp3.logging.HttpLoggingInterceptor> {
    private final RemoteModule module;

    public ProvidesLoggingInterceptorProvidesAdapter(RemoteModule module) {
      // The second argument false leaves this binding unscoped, so every get builds a new
      // interceptor. The other five bindings pass true and are cached as one instance per graph.
      super("okhttp3.logging.HttpLoggingInterceptor", false, "us.melrinex.remote.RemoteModule", "providesLoggingInterceptor");
      this.module = module;
      // The per-binding library flag mirrors the module's library setting, so this binding is not
      // reported if nobody requests it.
      setLibrary(true);
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get() {
      return module.providesLoggingInterceptor();
    }
  }
  /**
   * A {@code Binding<OkHttpClient>} which implements {@link us.melrinex.remote.RemoteModule#provideOkHttpClient(okhttp3.logging.HttpLoggingInterceptor)}.
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<okhttp3.OkHttpClient> {
    private final RemoteModule module;
    
    private Binding<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorBinding;

    public ProvideOkHttpClientProvidesAdapter(RemoteModule module) {
      super("okhttp3.OkHttpClient", true, "us.melrinex.remote.RemoteModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Linking calls attach before any get; until then loggingInterceptorBinding is null and get
      // would fail.
      loggingInterceptorBinding = (Binding<HttpLoggingInterceptor>) linker.requestBinding("okhttp3.logging.HttpLoggingInterceptor", RemoteModule.class, getClass().getClassLoader());
    }

    @Override
    public okhttp3.OkHttpClient get() {
      // Because the interceptor binding is unscoped, the client receives a freshly built
      // interceptor rather than a shared one.
      return module.provideOkHttpClient(loggingInterceptorBinding.get());
    }
  }
  /**
   * A {@code Binding<Retrofit.Builder>} which implements {@link us.melrinex.remote.RemoteModule#providesRetrofitBuilder(okhttp3.OkHttpClient, com.google.gson.Gson)}.
   */
  public static final class ProvidesRetrofitBuilderProvidesAdapter extends ProvidesBinding<Retrofit.Builder> {
    private final RemoteModule module;
    
    private Binding<okhttp3.OkHttpClient> okHttpClientBinding;
    private Binding<com.google.gson.Gson> gsonBinding;

    public ProvidesRetrofitBuilderProvidesAdapter(RemoteModule module) {
      super("retrofit2.Retrofit$Builder", true, "us.melrinex.remote.RemoteModule", "providesRetrofitBuilder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", RemoteModule.class, getClass().getClassLoader());
      // Gson is requested here, but this module contributes no Gson binding, so another module in
      // the graph has to supply it.
      gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", RemoteModule.class, getClass().getClassLoader());
    }

    @Override
    public Retrofit.Builder get() {
      // The builder is a singleton, so any options a caller sets on it stay on the shared
      // instance.
      return module.providesRetrofitBuilder(okHttpClientBinding.get(), gsonBinding.get());
    }
  }
  /**
   * A {@code Binding<CommerceService>} which implements {@link us.melrinex.remote.RemoteModule#providesCommerceService(android.content.Context, us.melrinex.remote.UserAgent, java.lang.String, okhttp3.OkHttpClient, retrofit2.Retrofit.Builder)}.
   */
  public static final class ProvidesCommerceServiceProvidesAdapter extends ProvidesBinding<CommerceService> {
    private final RemoteModule module;
    
    private Binding<android.content.Context> contextBinding;
    private Binding<UserAgent> userAgentBinding;
    private Binding<String> deviceUuidBinding;
    private Binding<okhttp3.OkHttpClient> okHttpClientBinding;
    private Binding<Retrofit.Builder> retrofitBuilderBinding;

    public ProvidesCommerceServiceProvidesAdapter(RemoteModule module) {
      super("us.melrinex.remote.services.CommerceService", true, "us.melrinex.remote.RemoteModule", "providesCommerceService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is requested under the ApplicationContext qualifier key, so an unqualified Context
      // binding would not satisfy it.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", RemoteModule.class, getClass().getClassLoader());
      userAgentBinding = (Binding<UserAgent>) linker.requestBinding("us.melrinex.remote.UserAgent", RemoteModule.class, getClass().getClassLoader());
      // The device UUID is a String told apart from other String bindings only by its DeviceUuid
      // qualifier in the key.
      deviceUuidBinding = (Binding<String>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.DeviceUuid()/java.lang.String", RemoteModule.class, getClass().getClassLoader());
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", RemoteModule.class, getClass().getClassLoader());
      retrofitBuilderBinding = (Binding<Retrofit.Builder>) linker.requestBinding("retrofit2.Retrofit$Builder", RemoteModule.class, getClass().getClassLoader());
    }

    @Override
    public CommerceService get() {
      // Arguments must follow providesCommerceService's parameter order: context, user agent,
      // device UUID, client, builder.
      return module.providesCommerceService(contextBinding.get(), userAgentBinding.get(), deviceUuidBinding.get(), okHttpClientBinding.get(), retrofitBuilderBinding.get());
    }
  }
  /**
   * A {@code Binding<RemoteManager>} which implements {@link us.melrinex.remote.RemoteModule#providesRemoteManager(us.melrinex.remote.services.CommerceService)}.
   */
  public static final class ProvidesRemoteManagerProvidesAdapter extends ProvidesBinding<RemoteManager> {
    private final RemoteModule module;
    
    private Binding<CommerceService> commerceServiceBinding;

    public ProvidesRemoteManagerProvidesAdapter(RemoteModule module) {
      // This binding is scoped, so every request for RemoteManager in one graph shares one
      // instance built around one CommerceService.
      super("us.melrinex.remote.RemoteManager", true, "us.melrinex.remote.RemoteModule", "providesRemoteManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      commerceServiceBinding = (Binding<CommerceService>) linker.requestBinding("us.melrinex.remote.services.CommerceService", RemoteModule.class, getClass().getClassLoader());
    }

    @Override
    public RemoteManager get() {
      return module.providesRemoteManager(commerceServiceBinding.get());
    }
  }
  /**
   * A {@code Binding<UserAgent>} which implements {@link us.melrinex.remote.RemoteModule#provideUserAgent(android.content.Context, us.melrinex.BuildConfiguration, us.melrinex.data.MpPlusValidator)}.
   */
  public static final class ProvideUserAgentProvidesAdapter extends ProvidesBinding<UserAgent> {
    private final RemoteModule module;
    
    private Binding<android.content.Context> contextBinding;
    private Binding<us.melrinex.BuildConfiguration> buildConfigurationBinding;
    private Binding<us.melrinex.data.MpPlusValidator> validatorBinding;

    public ProvideUserAgentProvidesAdapter(RemoteModule module) {
      // UserAgent is scoped, so the instance built here is the one CommerceService's attach
      // receives.
      super("us.melrinex.remote.UserAgent", true, "us.melrinex.remote.RemoteModule", "provideUserAgent");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", RemoteModule.class, getClass().getClassLoader());
      buildConfigurationBinding = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", RemoteModule.class, getClass().getClassLoader());
      // BuildConfiguration and MpPlusValidator likewise need bindings from other modules.
      validatorBinding = (Binding<MpPlusValidator>) linker.requestBinding("us.melrinex.data.MpPlusValidator", RemoteModule.class, getClass().getClassLoader());
    }

    @Override
    public UserAgent get() {
      return module.provideUserAgent(contextBinding.get(), buildConfigurationBinding.get(), validatorBinding.get());
    }
  }
}
