/*
 * Dagger binding that builds and injects `UpdateSeaportsService`. `attach` resolves two bindings:
 * the `IntPreference` qualified by `LastSeaportsOfflineUpdateVersionCode`, and the members binding
 * of `AbstractUpdateService`. `injectMembers` fills the subclass field first and then hands the
 * object to the parent binding, so inherited fields get filled too. `get` constructs a fresh
 * instance and injects it. `attach` must run before `injectMembers` or `get`, because both binding
 * fields stay null until then.
 */
package us.melrinex.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.data.prefs.IntPreference;

public final class UpdateSeaportsService$$InjectAdapter extends Binding<UpdateSeaportsService> {
  private Binding<IntPreference> lastVersionCodePreference;
  private Binding<AbstractUpdateService> supertype;

  public UpdateSeaportsService$$InjectAdapter() {
    super("us.melrinex.service.UpdateSeaportsService", "members/us.melrinex.service.UpdateSeaportsService", false, UpdateSeaportsService.class);
  }

  @Override
  public void attach(Linker linker) {
    lastVersionCodePreference = (Binding<IntPreference>) linker.requestBinding("@us.melrinex.annotations.LastSeaportsOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", UpdateSeaportsService.class, getClass().getClassLoader());
    // The key starts with "members/", so this binding only fills the inherited injected fields of
    // an existing object and never constructs one.
    supertype = (Binding<AbstractUpdateService>) linker.requestBinding("members/us.melrinex.service.AbstractUpdateService", UpdateSeaportsService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(UpdateSeaportsService object) {
    object.lastVersionCodePreference = lastVersionCodePreference.get();
    // The subclass field is set first, then the parent's, so both levels are filled before the
    // instance is returned.
    supertype.injectMembers(object);
  }

  @Override
  public UpdateSeaportsService get() {
    UpdateSeaportsService result = new UpdateSeaportsService();
    injectMembers(result);
    return result;
  }
}
