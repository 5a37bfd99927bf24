/*
 * Receives broadcasts, logs every extra at verbose level, and hands the work to a background
 * service through startWakefulService, which keeps a wake lock during the handoff. A "trip_id"
 * extra starts ArrivalTimeService with that id. Otherwise, the first rate-app reminder flag found
 * starts RateAppTimeService, with only that flag copied over. An intent with none of these extras
 * is only logged.
 */
package us.melrinex.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;

import timber.log.Timber;

import us.melrinex.service.ArrivalTimeService;
import us.melrinex.service.RateAppTimeService;

public class BroadcastReceiver extends WakefulBroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // Log all extras of the received intent
    Bundle bundle = intent.getExtras();
    Timber.v("Broadcast service received an intent");
    // getExtras returns null for an intent without extras, so the logging loop is skipped in that
    // case.
    if (bundle != null) {
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        Timber.v("Broadcast service %s %s (%s)", key, value.toString(), value.getClass().getName());
      }
    }

    // Launch trip arrival service
    if (intent.hasExtra("trip_id")) {
      // The trip branch is checked first, so an intent that carries both trip_id and a reminder
      // flag goes only to the arrival service.
      String tripId = intent.getStringExtra("trip_id");
      Intent service = new Intent(context, ArrivalTimeService.class);
      service.putExtra("trip_id", tripId);
      startWakefulService(context, service);
    // Launch rate app service
    } else if (intent.hasExtra("reminder_rate_app")) {
      // The false default applies only when the extra is missing or not a boolean. Each reminder
      // branch forwards its value under the same key it read, so the three reminder actions stay
      // distinct when they reach RateAppTimeService.
      boolean rate = intent.getBooleanExtra("reminder_rate_app", false);
      Intent service = new Intent(context, RateAppTimeService.class);
      service.putExtra("reminder_rate_app", rate);
      startWakefulService(context, service);
    } else if (intent.hasExtra("reminder_rate_app_later")) {
      boolean rate = intent.getBooleanExtra("reminder_rate_app_later", false);
      Intent service = new Intent(context, RateAppTimeService.class);
      service.putExtra("reminder_rate_app_later", rate);
      startWakefulService(context, service);
    } else if (intent.hasExtra("reminder_rate_app_no")) {
      boolean rate = intent.getBooleanExtra("reminder_rate_app_no", false);
      Intent service = new Intent(context, RateAppTimeService.class);
      service.putExtra("reminder_rate_app_no", rate);
      startWakefulService(context, service);
    }
  }

}
