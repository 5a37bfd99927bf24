/*
 * Binding that supplies the MigrationIntent-qualified Intent by calling
 * ServiceModuleLegacy.provideMigrationIntent with the Context fetched from the linker. As in the
 * preference adapter, get() relies on a(Linker) having set contextBinding, and the true flag marks
 * the binding as a singleton.
 */
package us.melrinex.legacy.service;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ServiceModuleLegacy$$ModuleAdapter$ProvideMigrationIntentProvidesAdapter extends ProvidesBinding<Intent> implements Provider<Intent> {
  private final ServiceModuleLegacy module;
  private Binding<Context> contextBinding;

  public ServiceModuleLegacy$$ModuleAdapter$ProvideMigrationIntentProvidesAdapter(ServiceModuleLegacy module) {
    super("@us.melrinex.legacy.service.MigrationIntent()/android.content.Intent", true, "us.melrinex.legacy.service.ServiceModuleLegacy", "provideMigrationIntent");
    this.module = module;
    a(true);
  }

  @Override
  public void a(Linker linkerBldr) {
    contextBinding = (Binding<Context>) linkerBldr.a("android.content.Context", ServiceModuleLegacy.class, getClass().getClassLoader());
  }

  @Override
  public Intent get() {
    return module.provideMigrationIntent(contextBinding.get());
  }
}
