/*
 * Dagger module adapter for BackendModule. newModule creates the module instance, and getBindings
 * registers nine provider bindings, one per provider method, each under its key string and each
 * sharing that same module instance. The bindings then find one another by these keys when
 * attached. The chain runs from Application or Context through the client, headers and interceptor
 * to the RestAdapter and finally BackendService.
 */
package us.melrinex.backend;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the provider methods of BackendModule.
 */
public final class BackendModule$$ModuleAdapter extends ModuleAdapter<BackendModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BackendModule$$ModuleAdapter() {
    // The empty arrays mean this module declares no injection entry points, no static injections
    // and no included modules.
    super(BackendModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, BackendModule module) {
    // Each key here must be identical to the key the adapter passes to super and to the string its
    // dependants request in attach; otherwise that dependency cannot be resolved.
    map.a("com.google.gson.Gson", new BackendModule$$ModuleAdapter$ProvideGsonProvidesAdapter(module));
    map.a("@us.melrinex.backend.UserAgent()/java.lang.String", new BackendModule$$ModuleAdapter$ProvideUserAgentProvidesAdapter(module));
    map.a("retrofit.Endpoint", new BackendModule$$ModuleAdapter$ProvideEndpointProvidesAdapter(module));
    map.a("us.melrinex.backend.BackendService", new BackendModule$$ModuleAdapter$ProvideBackendServiceProvidesAdapter(module));
    map.a("com.squareup.okhttp.OkHttpClient", new BackendModule$$ModuleAdapter$ProvidesClientProvidesAdapter(module));
    map.a("retrofit.RestAdapter", new BackendModule$$ModuleAdapter$ProvidesRestAdapterProvidesAdapter(module));
    map.a("retrofit.RequestInterceptor", new BackendModule$$ModuleAdapter$ProvidesRequestInterceptorProvidesAdapter(module));
    map.a("@javax.inject.Named(value=basicAuthenticator)/java.lang.String", new BackendModule$$ModuleAdapter$ProvidesBasicAuthenticatorProvidesAdapter(module));
    map.a("@us.melrinex.backend.DeviceId()/java.lang.String", new BackendModule$$ModuleAdapter$ProvidesDeviceIdProvidesAdapter(module));
  }

  @Override
  public BackendModule newModule() {
    // The module is built with its no-argument constructor, so BackendModule must keep one.
    return new BackendModule();
  }
}
