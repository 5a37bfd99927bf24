/*
 * Runs a rate-the-app reminder from intents sent through RateAppBroadcastReceiver. The reminder
 * extra posts a notification. The later extra tracks the choice, reschedules the reminder 24 hours
 * ahead and removes the notification. The no extra tracks the choice, stores a flag that hides the
 * rating dialog and removes the notification. The notification's actions and delete intent send
 * those same extras back, so the cycle repeats until the user rates or declines.
 */
package us.melrinex.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.receiver.RateAppBroadcastReceiver;
import us.melrinex.ui.welcome.WelcomeActivity;

public class RateAppJobIntentService extends JobIntentService {

    @Inject SharedPreferences sharedPreferences;
    @Inject
    AlarmManager alarmManager;
    @Inject
    NotificationManager notificationManager;
    @Inject
    Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields are injected in onCreate, which runs before any onHandleWork call, so the
        // handlers below can rely on them.
        MelriNexApp.from(getApplication()).inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Timber.v("Rate App Time Service service started", new Object[0]);
        // Extras are checked in this order and only one branch runs; an intent carrying none of
        // them does nothing.
        if (intent.hasExtra("reminder_rate_app")) {
            Timber.v("Rate App showing notification", new Object[0]);
            showRateAppNotification();
        } else if (intent.hasExtra("reminder_rate_app_later")) {
            Timber.v("Rate App later clicked", new Object[0]);
            tracker.trackEvent("rate_app", "rate_app_later");
            scheduleRateAppReminder();
            // The id must match the one passed to notify in showRateAppNotification, or the posted
            // notification would stay visible.
            notificationManager.cancel(101453436);
        } else if (intent.hasExtra("reminder_rate_app_no")) {
            Timber.v("Rate App no thanks clicked", new Object[0]);
            tracker.trackEvent("rate_app", "rate_app_no");
            sharedPreferences.edit().putBoolean("HIDE_APP_RATING_DIALOG", true).apply();
            notificationManager.cancel(101453436);
        }
    }

    private void showRateAppNotification() {

        Intent rateAppLaterIntent = new Intent(this, RateAppBroadcastReceiver.class);
        rateAppLaterIntent.putExtra("reminder_rate_app_later", true);
        // Request codes 10, 11 and 12 keep the three PendingIntents apart; FLAG_CANCEL_CURRENT
        // replaces any older one with the same code, so the extras are always fresh.
        PendingIntent rateAppLater = PendingIntent.getBroadcast(
                this,
                11,
                rateAppLaterIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Intent rateAppNoIntent = new Intent(this, RateAppBroadcastReceiver.class);
        rateAppNoIntent.putExtra("reminder_rate_app_no", true);
        PendingIntent rateAppNo = PendingIntent.getBroadcast(
                this,
                12,
                rateAppNoIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Intent activityIntent = new Intent(this, WelcomeActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activityIntent.putExtra("reminder_rate_app_now", true);
        PendingIntent rateApp = PendingIntent.getActivity(this,
                10,
                activityIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // Tapping the body and tapping the rate action both open WelcomeActivity with
        // reminder_rate_app_now. Swiping the notification away fires the no intent, so dismissing
        // counts as declining. This channel id must equal the one created below.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "mpc_notification_channel_rate_app_id")
                .setContentTitle(getString(R.string.rate_app_notification_title))
                .setContentText(getString(R.string.rate_app_notification_text))
                .setContentIntent(rateApp)
                .setSmallIcon(R.drawable.rate_app_small_icon)
                .setColor(Color.WHITE)
                .addAction(R.drawable.rate_app_action_rate_icon, getString(R.string.rate_app_action_rate), rateApp)
                .addAction(R.drawable.rate_app_action_later_icon, getString(R.string.rate_app_action_later), rateAppLater)
                .setDeleteIntent(rateAppNo)
                .setAutoCancel(true);

        NotificationChannel highPriorityNotificationChannel = new NotificationChannel("mpc_notification_channel_rate_app_id", getString(R.string.rate_app_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        // Creating a channel whose id already exists does not add a second one, so this call can
        // repeat on every show.
        notificationManager.createNotificationChannel(highPriorityNotificationChannel);
        notificationManager.notify(101453436, notificationBuilder.build());
    }

    private void scheduleRateAppReminder() {
        Calendar calendar = Calendar.getInstance();
        // Adds 24 hours to now; a tap at 09:00 schedules the reminder for 09:00 the next day.
        calendar.add(Calendar.HOUR, 24);
        Date date = calendar.getTime();
        Intent rateAppLaterIntent = new Intent(this, RateAppBroadcastReceiver.class);
        rateAppLaterIntent.putExtra("reminder_rate_app", true);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 1, rateAppLaterIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Timber.d("Setting notification to rate the app at %s", new SimpleDateFormat().format(date.getTime()));
        // RTC fires at that wall-clock time without waking the device. Request code 1 with
        // FLAG_UPDATE_CURRENT reuses a single PendingIntent, so a second later tap replaces the
        // pending alarm instead of adding another.
        alarmManager.set(AlarmManager.RTC, date.getTime(), alarmIntent);
    }
}
