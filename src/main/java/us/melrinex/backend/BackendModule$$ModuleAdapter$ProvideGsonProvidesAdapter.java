/*
 * Dagger binding that supplies Gson from the module's gson method with no dependencies of its own.
 * The RestAdapter binding requests it by the same "com.google.gson.Gson" key.
 */
package us.melrinex.backend;

import com.google.gson.Gson;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvideGsonProvidesAdapter extends ProvidesBinding<Gson>
    implements Provider<Gson> {
  private final BackendModule module;

  public BackendModule$$ModuleAdapter$ProvideGsonProvidesAdapter(BackendModule module) {
    super("com.google.gson.Gson", true, "us.melrinex.backend.BackendModule", "provideGson");
    this.module = module;
    a(true);
  }

  @Override
  public Gson get() {
    return module.gson();
  }
}
