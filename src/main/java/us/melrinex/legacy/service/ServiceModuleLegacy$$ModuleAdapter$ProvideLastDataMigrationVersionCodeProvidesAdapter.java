/*
 * Binding that supplies the last-migration-version IntPreference. It calls
 * ServiceModuleLegacy.provideLastDataMigrationVersionCode with the SharedPreferences it fetches
 * from the linker. The key passed to super is the one MigrationService$$InjectAdapter asks for,
 * and the true flag marks the binding as a singleton, matching @Singleton on the module method.
 */
package us.melrinex.legacy.service;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import us.melrinex.data.prefs.IntPreference;

public final class ServiceModuleLegacy$$ModuleAdapter$ProvideLastDataMigrationVersionCodeProvidesAdapter extends ProvidesBinding<IntPreference> implements Provider<IntPreference> {
  private final ServiceModuleLegacy module;
  private Binding<SharedPreferences> preferencesBinding;

  public ServiceModuleLegacy$$ModuleAdapter$ProvideLastDataMigrationVersionCodeProvidesAdapter(ServiceModuleLegacy module) {
    super("@us.melrinex.legacy.service.LastDataMigrationVersionCode()/us.melrinex.data.prefs.IntPreference", true, "us.melrinex.legacy.service.ServiceModuleLegacy", "provideLastDataMigrationVersionCode");
    this.module = module;
    a(true);
  }

  @Override
  public void a(Linker linkerBldr) {
    preferencesBinding = (Binding<SharedPreferences>) linkerBldr.a("android.content.SharedPreferences", ServiceModuleLegacy.class, getClass().getClassLoader());
  }

  @Override
  public IntPreference get() {
    // preferencesBinding is set only by a(Linker), so get() needs linking to have run first.
    return module.provideLastDataMigrationVersionCode(preferencesBinding.get());
  }
}
