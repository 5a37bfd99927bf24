/*
 * Receives a broadcast carrying one of three rate-app reminder flags and passes it on as
 * background work. onReceive logs every extra, then checks the keys reminder_rate_app,
 * reminder_rate_app_later and reminder_rate_app_no in that order. It forwards only the first key
 * that is present, with its boolean value, in a fresh intent enqueued to RateAppJobIntentService.
 */
package us.melrinex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import timber.log.Timber;

import us.melrinex.service.RateAppJobIntentService;

public class RateAppBroadcastReceiver extends BroadcastReceiver {
    //==============================================================================================
    // Instance Methods
    //==============================================================================================

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        Timber.v("Broadcast service received an intent");
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                Timber.v(
                    "Broadcast service %s %s (%s)",
                    key,
                    value.toString(),
                    value.getClass().getName());
            }
        }

        // If an intent carries several of these keys, only the earliest one in this chain is
        // forwarded; for example, an intent with both reminder_rate_app_later and
        // reminder_rate_app_no yields just the "later" reminder.
        if (intent.hasExtra("reminder_rate_app")) {
            enqueueReminder(
                context,
                "reminder_rate_app",
                intent.getBooleanExtra("reminder_rate_app", false));
        } else if (intent.hasExtra("reminder_rate_app_later")) {
            enqueueReminder(
                context,
                "reminder_rate_app_later",
                intent.getBooleanExtra("reminder_rate_app_later", false));
        } else if (intent.hasExtra("reminder_rate_app_no")) {
            enqueueReminder(
                context,
                "reminder_rate_app_no",
                intent.getBooleanExtra("reminder_rate_app_no", false));
        }
    }

    private void enqueueReminder(Context context, String key, boolean value) {
        // A new intent carries only the chosen key, so no other extra from the broadcast reaches
        // the service.
        Intent intent = new Intent();
        intent.putExtra(key, value);
        // JobIntentService requires the same job id for every enqueue to a given service class, so
        // 1122 must stay fixed.
        JobIntentService.enqueueWork(
            context, RateAppJobIntentService.class, 1122, intent);
    }
}
