/*
 * Runs as queued background work that posts a reminder notification, but only when the work intent
 * carries the reminder extra. Dependencies are injected in onCreate before any work is handled.
 * showReminderNotification builds a notification that opens WelcomeActivity, makes sure its
 * channel exists, and posts it under a fixed id, so a repeat reminder replaces the one already
 * showing.
 */
package us.melrinex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color

import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat

import javax.inject.Inject

import timber.log.Timber

import us.melrinex.MelriNexApp
import us.melrinex.R
import us.melrinex.analytics.Tracker
import us.melrinex.ui.welcome.WelcomeActivity

/**
 * Shows the update passport reminder notification.
 */
class UpdatePassportReminderJobIntentService : JobIntentService() {
  @Inject
  lateinit var notificationManager: NotificationManager
  @Inject
  lateinit var tracker: Tracker

  override fun onCreate() {
    super.onCreate()
    // Injection must happen here, before onHandleWork runs; otherwise reading notificationManager
    // throws because the lateinit field is unset.
    MelriNexApp.from(application).inject(this)
  }

  override fun onHandleWork(intent: Intent) {
    Timber.v("Update Passport Reminder Time Service service started")
    // Only the presence of the extra key is checked, not its value. An intent without the key
    // finishes without doing anything.
    if (intent.hasExtra(ACTION_UPDATE_PASSPORT_REMINDER)) {
      Timber.v("Update Passport Reminder showing notification")
      showReminderNotification()
    }
  }

  private fun showReminderNotification() {
    val newActivityIntent = Intent(this, WelcomeActivity::class.java)
    // Together these flags start WelcomeActivity as the root of a fresh task and clear the task
    // the app already had, with no transition animation.
    newActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_CLEAR_TOP or
        Intent.FLAG_ACTIVITY_NO_ANIMATION or
        Intent.FLAG_ACTIVITY_CLEAR_TASK
    // Request code 10 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and
    // creates a new one.
    val pendingIntent = PendingIntent.getActivity(
      this, 10, newActivityIntent,
      PendingIntent.FLAG_CANCEL_CURRENT
    )
    val builder = NotificationCompat.Builder(
      this,
      NOTIFICATION_CHANNEL_UPDATE_PASSPORT_TIME_ID
    )
      .setContentTitle(getString(R.string.notification_updated_passport_title))
      .setStyle(
        NotificationCompat.BigTextStyle()
          .bigText(getString(R.string.notification_updated_passport_text))
      )
      .setContentIntent(pendingIntent)
      .setSmallIcon(R.drawable.ic_stat_document_file)
      .setColor(Color.WHITE)
      .setAutoCancel(true)
    // Creating a channel whose id already exists keeps the one channel and leaves the user's
    // settings for it alone, so calling this on every reminder does not add duplicates.
    val notificationChannel = NotificationChannel(
      NOTIFICATION_CHANNEL_UPDATE_PASSPORT_TIME_ID,
      getString(R.string.notification_category_updated_passport),
      NotificationManager.IMPORTANCE_DEFAULT
    )
    notificationManager.createNotificationChannel(notificationChannel)
    // The constant id means a new reminder replaces any reminder still showing instead of adding a
    // second one.
    notificationManager.notify(NOTIFICATION_IDENTIFIER, builder.build())
  }

  companion object {

    /**
     * onHandleWork looks this up as an extra key, not as the intent's action.
     */
    private const val ACTION_UPDATE_PASSPORT_REMINDER = "reminder_update_passport"

    const val NOTIFICATION_CHANNEL_UPDATE_PASSPORT_TIME_ID =
      "mpc_notification_channel_passport_reminder_id"
    private const val NOTIFICATION_IDENTIFIER = 42424242
  }
}
