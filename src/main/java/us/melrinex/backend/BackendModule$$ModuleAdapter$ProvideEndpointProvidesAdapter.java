/*
 * Dagger binding that supplies the retrofit Endpoint from the module's endpoint method. It depends
 * on no other binding, so it has no attach step. Its key must match the one the RestAdapter
 * binding requests.
 */
package us.melrinex.backend;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.Endpoint;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvideEndpointProvidesAdapter extends ProvidesBinding<Endpoint>
    implements Provider<Endpoint> {
  private final BackendModule module;

  public BackendModule$$ModuleAdapter$ProvideEndpointProvidesAdapter(BackendModule module) {
    super("retrofit.Endpoint", true, "us.melrinex.backend.BackendModule", "provideEndpoint");
    this.module = module;
    a(true);
  }

  @Override
  public Endpoint get() {
    return module.endpoint();
  }
}
