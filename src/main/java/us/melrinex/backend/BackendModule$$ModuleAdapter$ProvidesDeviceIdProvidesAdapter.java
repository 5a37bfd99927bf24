/*
 * Dagger binding for the String qualified by DeviceId, produced by the module's deviceId method
 * from the Application. attach must run before get to resolve the Application binding. The
 * RequestInterceptor binding requests this value by the same qualified key.
 */
package us.melrinex.backend;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvidesDeviceIdProvidesAdapter extends ProvidesBinding<String>
    implements Provider<String> {
  private final BackendModule module;
  private Binding<Application> application;

  public BackendModule$$ModuleAdapter$ProvidesDeviceIdProvidesAdapter(BackendModule module) {
    super("@us.melrinex.backend.DeviceId()/java.lang.String", true, "us.melrinex.backend.BackendModule", "providesDeviceId");
    this.module = module;
    a(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", BackendModule.class, getClass().getClassLoader());
  }

  @Override
  public String get() {
    return module.deviceId(application.get());
  }
}
