/*
 * Offers a passport rush service. Continue logs an analytics event, schedules a reminder alarm
 * DAYS_TO_REMIND days ahead and opens a link from a string resource, while cancel only dismisses.
 * The Tracker and AlarmManager fields are set by member injection, so they must be filled before
 * the continue button is used.
 */
package us.melrinex.ui.dialog

import android.app.AlarmManager
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import timber.log.Timber
import us.melrinex.R
import us.melrinex.analytics.Tracker
import us.melrinex.ktx.openLink
import us.melrinex.receiver.UpdatePassportReminderBroadcastReceiver

class RushMyPassportDialog : AbstractDialog() {

    @Inject
    lateinit var eventTracker: Tracker

    @Inject
    lateinit var alarmManager: AlarmManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.rush_my_passport_title)
                .setMessage(R.string.rush_my_passport_message)
                .setPositiveButton(
                    R.string.rush_my_passport_continue_button
                ) { _, _ ->
                    onContinueClicked()
                }
                .setNegativeButton(
                    R.string.rush_my_passport_cancel_button
                ) { _, _ ->
                    dismiss()
                }
                .create()
    }

    /**
     * Despite the name, it opens the link held in the request-link string resource through
     * openLink and shows no toast.
     */
    private fun showConfirmationToast() {
        val context = requireContext()
        context.openLink(
            R.string.rush_my_passport_request_link
        )
    }

    /**
     * The event is tracked before the reminder is scheduled and the link is opened, so it is
     * recorded even if either of those later steps throws.
     */
    private fun onContinueClicked() {
        eventTracker.trackCategoryEvent(
            "rush_my_passport",
            "rmp_continue"
        )
        scheduleReminder()
        showConfirmationToast()
    }

    /**
     * Adding 21 to DAY_OF_MONTH rolls over into later months, so the 20th of a 30-day month
     * becomes the 11th of the next month.
     */
    private fun scheduleReminder() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, DAYS_TO_REMIND)
        val time = calendar.time
        val context = requireContext()
        val intent = UpdatePassportReminderBroadcastReceiver.createReminderIntent(context)

        Timber.d(
            "Setting notification to remind about updating passport at %s",
            DateFormat.getDateTimeInstance().format(time.time)
        )

        // RTC uses wall-clock milliseconds and does not wake the device, so the reminder fires
        // once the device is next awake after that time.
        alarmManager.set(AlarmManager.RTC, time.time, intent)
    }

    companion object {
        private const val DAYS_TO_REMIND = 21

        @JvmStatic
        fun newInstance(): RushMyPassportDialog {
            return RushMyPassportDialog()
        }
    }
}
