/*
 * Fills the five injected fields of UpdateAirportAirlinesService from bindings looked up in
 * a(Linker): backendService, realmProvider, the qualified lastOfflineUpdateVersion preference,
 * tracker and gson. The lookups must run before injectMembers or get, because both read those
 * bindings. get constructs the service and injects it without running onCreate. a() forwards to
 * get and a(Object) forwards to injectMembers.
 */
package us.melrinex.service;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.backend.BackendService;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.prefs.IntPreference;

public final class UpdateAirportAirlinesService$$InjectAdapter extends Binding implements MembersInjector<UpdateAirportAirlinesService>, Provider<UpdateAirportAirlinesService> {
  private Binding<BackendService> backendService;
  private Binding<RealmProvider> realmProvider;
  /**
   * Looked up under a key that carries the LastAirportOfflineUpdateVersionCode qualifier, so an
   * IntPreference bound with another qualifier is not used here.
   */
  private Binding<IntPreference> lastOfflineUpdateVersion;
  private Binding<UnifiedTracker> tracker;
  private Binding<Gson> gson;

  @Override
  public Object a() {
    return get();
  }

  @Override
  public void a(Object o) {
    injectMembers((UpdateAirportAirlinesService) o);
  }

  public UpdateAirportAirlinesService$$InjectAdapter() {
    super("us.melrinex.service.UpdateAirportAirlinesService", "members/us.melrinex.service.UpdateAirportAirlinesService", false, UpdateAirportAirlinesService.class);
  }

  /**
   * Used to resolve references to other {@link dagger.internal.Binding} used when constructing
   * this {@link dagger.internal.Binding}.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void a(Linker linker) {
    backendService = (Binding<BackendService>) linker.a("us.melrinex.backend.BackendService", UpdateAirportAirlinesService.class, getClass().getClassLoader());
    realmProvider = (Binding<RealmProvider>) linker.a("us.melrinex.data.RealmProvider", UpdateAirportAirlinesService.class, getClass().getClassLoader());
    // The key puts the qualifier annotation in front of the type name; it must stay in step with
    // the annotation on the service field for both to name the same binding.
    lastOfflineUpdateVersion = (Binding<IntPreference>) linker.a("@us.melrinex.annotations.LastAirportOfflineUpdateVersionCode()/us.melrinex.data.prefs.IntPreference", UpdateAirportAirlinesService.class, getClass().getClassLoader());
    tracker = (Binding<UnifiedTracker>) linker.a("us.melrinex.analytics.UnifiedTracker", UpdateAirportAirlinesService.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.a("com.google.gson.Gson", UpdateAirportAirlinesService.class, getClass().getClassLoader());
  }

  /**
   * Used to inject values into {@code injectee}.
   */
  public void injectMembers(UpdateAirportAirlinesService injectee) {
    // The service reads these fields while building and running its update streams, so every one
    // must be set before onCreate calls startUpdate.
    injectee.backendService = backendService.a();
    injectee.realmProvider = realmProvider.a();
    injectee.lastOfflineUpdateVersion = lastOfflineUpdateVersion.a();
    injectee.tracker = tracker.a();
    injectee.gson = gson.a();
  }

  /**
   * Creates a new UpdateAirportAirlinesService and injects its members.
   */
  public UpdateAirportAirlinesService get() {
    // onCreate does not run here, so calling get alone does not start an update.
    UpdateAirportAirlinesService result = new UpdateAirportAirlinesService();
    injectMembers(result);
    return result;
  }

}
