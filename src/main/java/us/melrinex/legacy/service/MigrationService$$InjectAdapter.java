/*
 * Binding that supplies MigrationService's three @Inject fields. a(Linker) fetches a binding for
 * each dependency key, where any @...() prefix names the qualifier. get() builds a new service,
 * and injectMembers copies each binding's value into the package-private fields, so a(Linker) must
 * have run before either is used.
 */
package us.melrinex.legacy.service;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.TimeZone;

import javax.inject.Provider;

import us.melrinex.data.prefs.IntPreference;
import us.melrinex.legacy.data.entity.DaoSession;

public final class MigrationService$$InjectAdapter extends Binding<MigrationService>
    implements MembersInjector<MigrationService>, Provider<MigrationService> {
  private Binding<IntPreference> prefBinding;
  private Binding<DaoSession> daoSessionBinding;
  private Binding<TimeZone> utcTimeZoneBinding;

  public MigrationService$$InjectAdapter() {
    // The false flag leaves the binding unscoped, so each get() builds a new MigrationService.
    super("us.melrinex.legacy.service.MigrationService", "members/us.melrinex.legacy.service.MigrationService", false, MigrationService.class);
  }

  @Override
  public void a(Linker linker) {
    // This key matches the one ServiceModuleLegacy$$ModuleAdapter registers for
    // ProvideLastDataMigrationVersionCodeProvidesAdapter.
    prefBinding = (Binding<IntPreference>) linker.a("@us.melrinex.legacy.service.LastDataMigrationVersionCode()/us.melrinex.data.prefs.IntPreference", MigrationService.class, getClass().getClassLoader());
    daoSessionBinding = (Binding<DaoSession>) linker.a("us.melrinex.legacy.data.entity.DaoSession", MigrationService.class, getClass().getClassLoader());
    utcTimeZoneBinding = (Binding<TimeZone>) linker.a("@us.melrinex.annotations.UtcTimeZone()/java.util.TimeZone", MigrationService.class, getClass().getClassLoader());
  }

  @Override
  public MigrationService get() {
    MigrationService result = new MigrationService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MigrationService object) {
    object.lastMigrationVersionPref = prefBinding.get();
    object.daoSession = daoSessionBinding.get();
    object.utcTimeZone = utcTimeZoneBinding.get();
  }
}
