/*
 * Dagger binding that produces BackendService by calling the module's backendService method with a
 * RestAdapter. attach must run before get: it fills the restAdapter field by asking the Linker for
 * the "retrofit.RestAdapter" key. get then takes the instance from that binding and hands it to
 * the module.
 */
package us.melrinex.backend;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvideBackendServiceProvidesAdapter extends ProvidesBinding<BackendService>
    implements Provider<BackendService> {
  private final BackendModule module;
  private Binding<RestAdapter> restAdapter;

  public BackendModule$$ModuleAdapter$ProvideBackendServiceProvidesAdapter(BackendModule module) {
    // The second argument marks this provider as singleton; the key string must equal the one
    // BackendModule$$ModuleAdapter registers for BackendService.
    super("us.melrinex.backend.BackendService", true, "us.melrinex.backend.BackendModule", "provideBackendService");
    this.module = module;
    a(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", BackendModule.class, getClass().getClassLoader());
  }

  @Override
  public BackendService get() {
    return module.backendService(restAdapter.get());
  }
}
