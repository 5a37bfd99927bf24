/*
 * Runs the rate-the-app reminder cycle from intents passed in with one of three extras.
 * reminder_rate_app posts a notification with three pending intents. Two of them broadcast to
 * BroadcastReceiver with reminder_rate_app_later or reminder_rate_app_no, and the third opens
 * WelcomeActivity with reminder_rate_app_now. The later extra logs a tracker event, schedules the
 * same reminder 24 hours ahead and cancels the notification. The no extra logs an event, stores
 * HIDE_APP_RATING_DIALOG and cancels the notification. Each handled intent ends with
 * completeWakefulIntent.
 */
package us.melrinex.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.receiver.BroadcastReceiver;
import us.melrinex.ui.WelcomeActivity;

public class RateAppTimeService extends IntentService {

    /**
     * Set by RateAppTimeService$$InjectAdapter.injectMembers and read only in onHandleIntent and
     * the helpers it calls.
     */
    @Inject SharedPreferences prefs;
    @Inject AlarmManager alarmManager;
    @Inject NotificationManager notificationManager;
    @Inject UnifiedTracker tracker;

    public RateAppTimeService() {
        super("Rate App Time Service");
    }

    @Override public void onCreate() {
        super.onCreate();
        // Injection must finish before onHandleIntent runs, since every branch there uses the
        // injected tracker, prefs, alarmManager or notificationManager.
        MelriNexApp.get(this).inject(this);
    }

    @Override protected void onHandleIntent(Intent intent) {
        Timber.a("Rate App Time Service service started");

        // The extras are tested in this order, so an intent carrying several acts only on the
        // first match, and an intent carrying none only logs.
        if (intent.hasExtra("reminder_rate_app")) {
            Timber.a("Rate App showing notification");
            showRateAppNotification();
        }
        else if(intent.hasExtra("reminder_rate_app_later")){
            Timber.a("Rate App later clicked");
            tracker.trackEvent("rate_app", "rate_app_later");
            scheduleRateAppReminder();
            // Cancelling by the id used in showRateAppNotification removes the reminder the user
            // just answered.
            notificationManager.cancel(101453436);
        }
        else if(intent.hasExtra("reminder_rate_app_no")){
            Timber.a("Rate App no thanks clicked");
            tracker.trackEvent("rate_app", "rate_app_no");
            // apply saves the flag without blocking this worker thread.
            prefs.edit().putBoolean("HIDE_APP_RATING_DIALOG", true).apply();
            notificationManager.cancel(101453436);
        }

        BroadcastReceiver.completeWakefulIntent(intent);
    }

    private void showRateAppNotification() {

        Intent rateLaterIntent = new Intent(this, BroadcastReceiver.class);
        rateLaterIntent.putExtra("reminder_rate_app_later", true);
        // Request codes 11, 12 and 10 keep the pending intents apart, because PendingIntent
        // matching ignores extras and the two broadcast intents differ only there.
        // FLAG_CANCEL_CURRENT drops any earlier copy.
        PendingIntent rateLaterPendingIntent = PendingIntent.getBroadcast(this, 11, rateLaterIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Intent rateNoIntent = new Intent(this, BroadcastReceiver.class);
        rateNoIntent.putExtra("reminder_rate_app_no", true);
        PendingIntent rateNoPendingIntent = PendingIntent.getBroadcast(this, 12, rateNoIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Intent rateNowIntent = new Intent(this, WelcomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context, and with
        // CLEAR_TASK the existing task is cleared so WelcomeActivity starts fresh.
        rateNowIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        rateNowIntent.putExtra("reminder_rate_app_now", true);

        PendingIntent rateNowPendingIntent = PendingIntent.getActivity(this, 10, rateNowIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .a(getString(R.string.rate_app_reminder_title))
                .b(getString(R.string.rate_app_reminder_message))
                .a(R.drawable.stat_notify_temp)
                .a(rateNowPendingIntent)
                .b(Notification.PRIORITY_LOW)
                .a(R.drawable.ic_star_white_36dp,
                        getString(R.string.rate_now_start), rateNowPendingIntent)
                .a(R.drawable.ic_alarm_white_36dp,
                        getString(R.string.rate_later_start), rateLaterPendingIntent)
                .b(rateNoPendingIntent)
                .a(true);
        // This id must match the two cancel calls in onHandleIntent.
        notificationManager.notify(101453436, builder.a());
    }

    void scheduleRateAppReminder() {
        // Adding 24 to Calendar.HOUR moves the time one day ahead; for example, 09:00 today
        // becomes 09:00 tomorrow.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR, 24);
        Date date = cal.getTime();

        Intent reminderIntent = new Intent(this, BroadcastReceiver.class);
        reminderIntent.putExtra("reminder_rate_app", true);
        // Request code 1 with FLAG_UPDATE_CURRENT yields the same pending intent each time, so a
        // new alarm replaces a pending one rather than adding a second.
        PendingIntent reminderPendingIntent = PendingIntent.getBroadcast(this,
                1, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Timber.b("Setting notification to rate the app at %s", new SimpleDateFormat().format(date.getTime()));
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, date.getTime(), reminderPendingIntent);
    }
}
