/*
 * Handles each queued intent on the IntentService worker thread. When the intent carries a trip_id
 * extra, it posts a notification under a fixed id, and tapping it reopens TripOverviewActivity for
 * that trip. In either case it then passes the intent to BroadcastReceiver.completeWakefulIntent.
 */
package us.melrinex.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.receiver.BroadcastReceiver;
import us.melrinex.ui.TripOverviewActivity;

public class ArrivalTimeService extends IntentService {

    public ArrivalTimeService() {
        // The string names the worker thread that IntentService creates.
        super("Arrival Time Service");
    }

    @Override public void onCreate() {
        super.onCreate();
        MelriNexApp.get(this).inject(this);
    }

    @Override protected void onHandleIntent(Intent intent) {
        // An intent without trip_id posts nothing but still reaches the completeWakefulIntent call
        // below.
        if (intent.hasExtra("trip_id")) {
            String tripId = intent.getStringExtra("trip_id");
            showArrivalNotification(tripId);
        }

        BroadcastReceiver.completeWakefulIntent(intent);
    }

    private void showArrivalNotification(String tripId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, TripOverviewActivity.class);
        intent.putExtra("trip_id", tripId);
        // FLAG_ACTIVITY_SINGLE_TOP lets a TripOverviewActivity already on top receive the intent
        // instead of a new instance being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so a tap opens the most recent trip_id.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .a(getString(R.string.arrival_notification_title))
                .b(getString(R.string.arrival_notification_message))
                .a(R.drawable.stat_notify_temp)
                .a(contentIntent)
                .b(Notification.PRIORITY_LOW)
                .a(true);

        Notification notification = builder.a();
        // The fixed id makes a later arrival notification replace an earlier one rather than stack
        // beside it.
        notificationManager.notify(10123456, notification);
    }
}
