/*
 * Fills the four injected fields of RateAppTimeService (prefs, alarmManager, notificationManager
 * and tracker) from Dagger bindings. a(Linker) looks up one binding per field and must run before
 * injectMembers or get, because both read those bindings. get builds a service with the
 * no-argument constructor and then injects it. a() forwards to get and a(Object) forwards to
 * injectMembers.
 */
package us.melrinex.service;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;

public final class RateAppTimeService$$InjectAdapter extends Binding implements MembersInjector<RateAppTimeService>, Provider<RateAppTimeService> {
  /**
   * One binding per injected field; each stays null until a(Linker) assigns it.
   */
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<AlarmManager> alarmManager;
  private Binding<NotificationManager> notificationManager;
  private Binding<UnifiedTracker> tracker;

  @Override
  public Object a() {
    return get();
  }

  @Override
  public void a(Object o) {
    injectMembers((RateAppTimeService) o);
  }

  public RateAppTimeService$$InjectAdapter() {
    super("us.melrinex.service.RateAppTimeService", "members/us.melrinex.service.RateAppTimeService", false, RateAppTimeService.class);
  }

  /**
   * Used to resolve references to other {@link dagger.internal.Binding} used when constructing
   * this {@link dagger.internal.Binding}.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void a(Linker linker) {
    // Each lookup uses the bare type name as its key because none of these fields carries a
    // qualifier, and it names RateAppTimeService as the requesting class.
    sharedPreferences = (Binding<SharedPreferences>) linker.a("android.content.SharedPreferences", RateAppTimeService.class, getClass().getClassLoader());
    alarmManager = (Binding<AlarmManager>) linker.a("android.app.AlarmManager", RateAppTimeService.class, getClass().getClassLoader());
    notificationManager = (Binding<NotificationManager>) linker.a("android.app.NotificationManager", RateAppTimeService.class, getClass().getClassLoader());
    tracker = (Binding<UnifiedTracker>) linker.a("us.melrinex.analytics.UnifiedTracker", RateAppTimeService.class, getClass().getClassLoader());
  }

  /**
   * Used to inject values into {@code injectee}.
   */
  public void injectMembers(RateAppTimeService injectee) {
    // If a(Linker) has not run, the binding fields are null and this throws NullPointerException;
    // note that the service field prefs takes the sharedPreferences binding.
    injectee.prefs = sharedPreferences.a();
    injectee.alarmManager = alarmManager.a();
    injectee.notificationManager = notificationManager.a();
    injectee.tracker = tracker.a();
  }

  /**
   * Creates a new RateAppTimeService and injects its members.
   */
  public RateAppTimeService get() {
    // The service is created directly, so onCreate has not run when its members are injected.
    RateAppTimeService result = new RateAppTimeService();
    injectMembers(result);
    return result;
  }

}
