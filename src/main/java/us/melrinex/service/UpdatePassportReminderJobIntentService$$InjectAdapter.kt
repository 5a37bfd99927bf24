/*
 * Lets a Dagger Linker inject UpdatePassportReminderJobIntentService, which is registered as
 * non-singleton under its class key and its members key. attach resolves the NotificationManager,
 * Tracker and superclass bindings by key name. get and injectMembers then read those bindings, so
 * attach must complete first. injectMembers sets this class's fields and then hands the inherited
 * fields to the JobIntentService members binding.
 */
package us.melrinex.service

import android.app.NotificationManager

import androidx.core.app.JobIntentService

import dagger.internal.Binding
import dagger.internal.Linker

import us.melrinex.analytics.Tracker

/**
 * Generated Dagger injection adapter to allow the app to inject this class.
 */
@Suppress("UNCHECKED_CAST")
class `UpdatePassportReminderJobIntentService$$InjectAdapter` :
    Binding<UpdatePassportReminderJobIntentService>("us.melrinex.service.UpdatePassportReminderJobIntentService", "members/us.melrinex.service.UpdatePassportReminderJobIntentService", false,
        UpdatePassportReminderJobIntentService::class.java) {
  private lateinit var notificationManagerBinding: Binding<NotificationManager>
  private lateinit var trackerBinding: Binding<Tracker>
  private lateinit var jobIntentServiceBinding: Binding<JobIntentService>

  override fun attach(linker: Linker) {
    // Each binding is requested by the type's name. If a request returns null, attach returns
    // early, which leaves this field and any later lateinit fields unset.
    notificationManagerBinding = linker.requestBinding("android.app.NotificationManager", UpdatePassportReminderJobIntentService::class.java,
        javaClass.classLoader) as Binding<NotificationManager>? ?: return
    trackerBinding = linker.requestBinding("us.melrinex.analytics.Tracker", UpdatePassportReminderJobIntentService::class.java,
        javaClass.classLoader) as Binding<Tracker>? ?: return
    // The members/ key refers to field injection of the JobIntentService superclass, not to
    // building a new instance of it.
    jobIntentServiceBinding = linker.requestBinding("members/androidx.core.app.JobIntentService", UpdatePassportReminderJobIntentService::class.java,
        javaClass.classLoader, false, true) as Binding<JobIntentService>? ?: return
  }

  /**
   * Constructs the service directly and injects it, so every call returns a new instance.
   */
  override fun get(): UpdatePassportReminderJobIntentService {
    val service = UpdatePassportReminderJobIntentService()
    injectMembers(service)
    return service
  }

  override fun injectMembers(service: UpdatePassportReminderJobIntentService) {
    service.notificationManager = notificationManagerBinding.get()
    service.tracker = trackerBinding.get()
    // Inherited members are injected last, after this class's own fields.
    jobIntentServiceBinding.injectMembers(service)
  }
}
