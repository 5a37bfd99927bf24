/*
 * Handles the reminder broadcast whose PendingIntent the companion builds, and forwards the
 * passport-reminder flag to a JobIntentService for background work. onReceive checks for the
 * extra, and enqueueReminderUpdate copies the key and its value into a fresh intent before
 * queueing it.
 */
package us.melrinex.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import timber.log.Timber
import us.melrinex.service.UpdatePassportReminderJobIntentService

class UpdatePassportReminderBroadcastReceiver : BroadcastReceiver() {

   override fun onReceive(context: Context, intent: Intent) {
      Timber.v("Broadcast service received an intent")
      // Intents without this extra are ignored; the false default applies only when the extra
      // cannot be read as a boolean.
      if (intent.hasExtra("reminder_update_passport")) {
         enqueueReminderUpdate(context, "reminder_update_passport", intent.getBooleanExtra("reminder_update_passport", false))
      }
   }

   private fun enqueueReminderUpdate(context: Context, key: String, value: Boolean) {
      val enqueueIntent = Intent()
      enqueueIntent.putExtra(key, value)
      // JobIntentService requires every enqueue for one service class to use the same job ID.
      JobIntentService.enqueueWork(context, UpdatePassportReminderJobIntentService::class.java, 4242, enqueueIntent)
   }

   companion object {

      fun createReminderIntent(context: Context, extraFlag: Int = PendingIntent.FLAG_UPDATE_CURRENT): PendingIntent {
         val intent = Intent(context, UpdatePassportReminderBroadcastReceiver::class.java)
         intent.putExtra("reminder_update_passport", true)
         // The fixed request code and matching intent make later calls refer to the same
         // PendingIntent; with FLAG_UPDATE_CURRENT, its extras are replaced.
         return PendingIntent.getBroadcast(context, 9, intent, extraFlag)
      }
   }
}
