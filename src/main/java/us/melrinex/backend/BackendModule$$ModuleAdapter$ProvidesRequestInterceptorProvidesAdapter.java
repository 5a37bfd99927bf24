/*
 * Dagger binding that builds the RequestInterceptor from three qualified Strings: the
 * basicAuthenticator header, the user agent and the device ID. attach resolves each by its full
 * key, qualifier included, and must run before get. Each get reads all three bindings and passes
 * them to the module.
 */
package us.melrinex.backend;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.RequestInterceptor;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvidesRequestInterceptorProvidesAdapter extends ProvidesBinding<RequestInterceptor>
    implements Provider<RequestInterceptor> {
  private final BackendModule module;
  private Binding<String> basicAuthenticator;
  private Binding<String> userAgent;
  private Binding<String> deviceId;

  public BackendModule$$ModuleAdapter$ProvidesRequestInterceptorProvidesAdapter(BackendModule module) {
    super("retrofit.RequestInterceptor", true, "us.melrinex.backend.BackendModule", "providesRequestInterceptor");
    this.module = module;
    a(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key must match the key string the matching provider adapter passes to super; a
    // differing qualifier would not resolve.
    basicAuthenticator = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=basicAuthenticator)/java.lang.String", BackendModule.class, getClass().getClassLoader());
    userAgent = (Binding<String>) linker.requestBinding("@us.melrinex.backend.UserAgent()/java.lang.String", BackendModule.class, getClass().getClassLoader());
    deviceId = (Binding<String>) linker.requestBinding("@us.melrinex.backend.DeviceId()/java.lang.String", BackendModule.class, getClass().getClassLoader());
  }

  @Override
  public RequestInterceptor get() {
    // The order must match requestInterceptor(authorization, userAgent, deviceId); all three are
    // Strings, so a swap would still compile but put wrong values in the headers.
    return module.requestInterceptor(basicAuthenticator.get(), userAgent.get(), deviceId.get());
  }
}
