/*
 * Registry for ServiceModuleLegacy. newModule creates the module, and a(BindingsGroup, module)
 * registers its two provides adapters under their qualified keys. Each key is equal to the key
 * that adapter passes to its own super call.
 */
package us.melrinex.legacy.service;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ServiceModuleLegacy$$ModuleAdapter extends ModuleAdapter<ServiceModuleLegacy> {
  /**
   * Lists MigrationService's members key, which is the same string MigrationService$$InjectAdapter
   * uses, so this module covers injecting the service.
   */
  private static final String[] INJECTS = { "members/us.melrinex.legacy.service.MigrationService" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ServiceModuleLegacy$$ModuleAdapter() {
    super(ServiceModuleLegacy.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ServiceModuleLegacy newModule() {
    return new ServiceModuleLegacy();
  }

  @Override
  public void a(BindingsGroup map, ServiceModuleLegacy module) {
    // ServiceModuleLegacy.provideLastDataMigrationVersionCode(SharedPreferences)
    map.a("@us.melrinex.legacy.service.LastDataMigrationVersionCode()/us.melrinex.data.prefs.IntPreference",
        new ServiceModuleLegacy$$ModuleAdapter$ProvideLastDataMigrationVersionCodeProvidesAdapter(module));

    // ServiceModuleLegacy.provideMigrationIntent(Context)
    map.a("@us.melrinex.legacy.service.MigrationIntent()/android.content.Intent",
        new ServiceModuleLegacy$$ModuleAdapter$ProvideMigrationIntentProvidesAdapter(module));
  }
}
