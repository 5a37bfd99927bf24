/*
 * Dagger binding that produces the OkHttpClient by passing the Application to the module's
 * okHttpClient method. attach resolves the "android.app.Application" key through the Linker and
 * must run before get. The RestAdapter binding requests this client by the same OkHttpClient key.
 */
package us.melrinex.backend;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvidesClientProvidesAdapter extends ProvidesBinding<OkHttpClient>
    implements Provider<OkHttpClient> {
  private final BackendModule module;
  private Binding<Application> application;

  public BackendModule$$ModuleAdapter$ProvidesClientProvidesAdapter(BackendModule module) {
    super("com.squareup.okhttp.OkHttpClient", true, "us.melrinex.backend.BackendModule", "providesClient");
    this.module = module;
    a(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Requested from the Linker by key; this module registers no Application binding itself.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", BackendModule.class, getClass().getClassLoader());
  }

  @Override
  public OkHttpClient get() {
    return module.okHttpClient(application.get());
  }
}
