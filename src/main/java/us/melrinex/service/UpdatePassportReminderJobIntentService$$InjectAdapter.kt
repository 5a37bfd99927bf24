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
  private var notificationManagerBinding: Binding<NotificationManager>? = null
  private var trackerBinding: Binding<Tracker>? = null
  private var jobIntentServiceBinding: Binding<JobIntentService>? = null

  /**
   * Must run before get or injectMembers, because the bindings are only assigned here.
   */
  override fun attach(linker: Linker) {
    notificationManagerBinding = linker.requestBinding("android.app.NotificationManager", UpdatePassportReminderJobIntentService::class.java,
        javaClass.classLoader) as Binding<NotificationManager>?
    trackerBinding = linker.requestBinding("us.melrinex.analytics.Tracker", UpdatePassportReminderJobIntentService::class.java,
        javaClass.classLoader) as Binding<Tracker>?
    jobIntentServiceBinding = linker.requestBinding("members/androidx.core.app.JobIntentService", UpdatePassportReminderJobIntentService::class.java,
        javaClass.classLoader, false, true) as Binding<JobIntentService>?
  }

  override fun get(): UpdatePassportReminderJobIntentService {
    // Built through the no-arg constructor, then filled the same way as an instance made by the
    // platform.
    val service = UpdatePassportReminderJobIntentService()
    injectMembers(service)
    return service
  }

  /**
   * Own fields are set first, then the JobIntentService members binding injects the supertype.
   */
  override fun injectMembers(service: UpdatePassportReminderJobIntentService) {
    service.notificationManager = notificationManagerBinding!!.get()
    service.tracker = trackerBinding!!.get()
    jobIntentServiceBinding!!.injectMembers(service)
  }
}
