package us.melrinex.service;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import androidx.core.app.JobIntentService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.analytics.Tracker;

/**
 * Dagger Adapter for us.melrinex.service.RateAppJobIntentService.
 * This injects @Injected fields and calls super.injectMembers().
 */
public final class RateAppJobIntentService$$InjectAdapter extends Binding<RateAppJobIntentService> {
  private Binding<SharedPreferences> sharedPreferencesBinding;
  private Binding<AlarmManager> alarmManagerBinding;
  private Binding<NotificationManager> notificationManagerBinding;
  private Binding<Tracker> trackerBinding;
  private Binding<JobIntentService> jobIntentServiceBinding;

  @SuppressWarnings("unchecked")
  public RateAppJobIntentService$$InjectAdapter() {
    // Unlike AbstractUpdateService's adapter, this one has a provide key, because the concrete
    // class can be built in b().
    super("us.melrinex.service.RateAppJobIntentService", "members/us.melrinex.service.RateAppJobIntentService", false, RateAppJobIntentService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void a(Linker linker) {
    sharedPreferencesBinding = (Binding<SharedPreferences>) linker.a("android.content.SharedPreferences", RateAppJobIntentService.class, getClass().getClassLoader());
    alarmManagerBinding = (Binding<AlarmManager>) linker.a("android.app.AlarmManager", RateAppJobIntentService.class, getClass().getClassLoader());
    notificationManagerBinding = (Binding<NotificationManager>) linker.a("android.app.NotificationManager", RateAppJobIntentService.class, getClass().getClassLoader());
    trackerBinding = (Binding<Tracker>) linker.a("us.melrinex.analytics.Tracker", RateAppJobIntentService.class, getClass().getClassLoader());
    // Requested by its members key so the superclass's injectable members are filled by their own
    // binding.
    jobIntentServiceBinding = (Binding<JobIntentService>) linker.a("members/androidx.core.app.JobIntentService", RateAppJobIntentService.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding for {@code us.melrinex.service.RateAppJobIntentService}.
   */
  @Override
  public RateAppJobIntentService b() {
    // Builds with the no-arg constructor and then injects. A service the system creates gets its
    // fields from the inject call in onCreate instead.
    RateAppJobIntentService result = new RateAppJobIntentService();
    a(result);
    return result;
  }

  /**
   * Injects any {@code us.melrinex.service.RateAppJobIntentService} members.
   */
  @Override
  public void a(RateAppJobIntentService object) {
    // Own fields are set first, then the superclass binding runs. Keep that order when adding
    // fields.
    object.sharedPreferences = sharedPreferencesBinding.b();
    object.alarmManager = alarmManagerBinding.b();
    object.notificationManager = notificationManagerBinding.b();
    object.tracker = trackerBinding.b();
    jobIntentServiceBinding.a(object);
  }

}
