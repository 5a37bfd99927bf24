/*
 * Supplies and member-injects RateAppJobIntentService. attach resolves bindings for the four
 * @Inject fields plus the members binding of JobIntentService; get builds a fresh instance and
 * injects it; injectMembers fills the fields and then delegates to the superclass binding. attach
 * must have run before either method, because each binding field starts null.
 */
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
    // The third argument false makes this binding non-singleton, so each get call returns a new
    // service instance.
    super("us.melrinex.service.RateAppJobIntentService", "members/us.melrinex.service.RateAppJobIntentService", false, RateAppJobIntentService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", RateAppJobIntentService.class, getClass().getClassLoader());
    alarmManagerBinding = (Binding<AlarmManager>) linker.requestBinding("android.app.AlarmManager", RateAppJobIntentService.class, getClass().getClassLoader());
    notificationManagerBinding = (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager", RateAppJobIntentService.class, getClass().getClassLoader());
    trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", RateAppJobIntentService.class, getClass().getClassLoader());
    // The members/ prefix asks for field injection of the superclass rather than an instance of
    // it; the trailing flags let that binding have no injectable members and mark it as a library
    // binding.
    jobIntentServiceBinding = (Binding<JobIntentService>) linker.requestBinding("members/androidx.core.app.JobIntentService", RateAppJobIntentService.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding for {@code us.melrinex.service.RateAppJobIntentService}.
   */
  @Override
  public RateAppJobIntentService get() {
    RateAppJobIntentService result = new RateAppJobIntentService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code us.melrinex.service.RateAppJobIntentService} members.
   */
  @Override
  public void injectMembers(RateAppJobIntentService object) {
    object.sharedPreferences = sharedPreferencesBinding.get();
    object.alarmManager = alarmManagerBinding.get();
    object.notificationManager = notificationManagerBinding.get();
    object.tracker = trackerBinding.get();
    // Superclass members are injected last, after this class's own fields.
    jobIntentServiceBinding.injectMembers(object);
  }

}
