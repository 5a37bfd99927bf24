package us.melrinex.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.data.prefs.IntPreference;

/**
 * Dagger Adapter for us.melrinex.service.UpdateAirportsService.
 * This injects @Injected fields and calls super.injectMembers().
 */
public final class UpdateAirportsService$$InjectAdapter extends Binding<UpdateAirportsService> {
  private Binding<IntPreference> versionPreferenceBinding;
  private Binding<AbstractUpdateService> abstractServiceBinding;

  @SuppressWarnings("unchecked")
  public UpdateAirportsService$$InjectAdapter() {
    super("us.melrinex.service.UpdateAirportsService", "members/us.melrinex.service.UpdateAirportsService", false, UpdateAirportsService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    versionPreferenceBinding = (Binding<IntPreference>) linker.requestBinding("@us.melrinex.annotations.LastAirportsOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", UpdateAirportsService.class, getClass().getClassLoader());
    // Members key of the abstract base, linked so the base's fields are injected too.
    abstractServiceBinding = (Binding<AbstractUpdateService>) linker.requestBinding("members/us.melrinex.service.AbstractUpdateService", UpdateAirportsService.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding for {@code us.melrinex.service.UpdateAirportsService}.
   */
  @Override
  public UpdateAirportsService get() {
    UpdateAirportsService result = new UpdateAirportsService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code us.melrinex.service.UpdateAirportsService} members.
   */
  @Override
  public void injectMembers(UpdateAirportsService object) {
    // The subclass field is set first, then the base's five fields through abstractServiceBinding.
    object.lastUpdateVersion = versionPreferenceBinding.get();
    abstractServiceBinding.injectMembers(object);
  }

}
