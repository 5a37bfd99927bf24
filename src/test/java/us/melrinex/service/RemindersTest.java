/*
 * Drives the rate-app and passport-renewal reminders end to end without real alarms or jobs. fire
 * hands a broadcast straight to its receiver, checks the job it enqueued and runs the service's
 * work by hand. The tests then inspect the notification manager, the alarm manager and the default
 * preferences. Each follow-up broadcast is the intent saved in a posted notification or a
 * scheduled alarm. setUp resets static state that earlier tests in the same JVM may have left.
 */
package us.melrinex.service;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.receiver.RateAppBroadcastReceiver;
import us.melrinex.ui.MainActivity;
import us.melrinex.receiver.UpdatePassportReminderBroadcastReceiver;
import us.melrinex.ui.rushmypassport.RushMyPassportActivity;
import us.melrinex.ui.welcome.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 13: the rate-the-app and passport-renewal reminders, from the alarm's broadcast through the receiver,
 * the job it enqueues and the service's work to the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

  private Application app;
  private NotificationManager notifications;
  private ShadowAlarmManager alarms;

  @Before public void setUp() {
    // Starts the servers once per JVM with the tests' commerce data and sets the device id.
    StandIns.start();
    // Butter Knife drops a click until the main looper runs its re-enable task, which an earlier test may have left queued
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    app = RuntimeEnvironment.getApplication();
    notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    // JobIntentService keeps each service's enqueuer, with the JobScheduler of the app it first saw, in a static map
    ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
  }

  @Test public void rateAlarmPostsNotificationWhoseLaterRearmsAndNoStops() {
    // the alarm as DeclarationEntryPointPresenterImpl sets it after a submission
    fire(new RateAppBroadcastReceiver(), new Intent(app, RateAppBroadcastReceiver.class)
        .putExtra("reminder_rate_app", true), RateAppJobIntentService.class, 1122);
    // 101453436 is the rate reminder's notification id in every step of this test.
    Notification shown = shadowOf(notifications).getNotification(101453436);
    assertNotNull(shown);
    assertNotNull(notifications.getNotificationChannel("mpc_notification_channel_rate_app_id"));
    assertEquals(2, shown.actions.length);

    long before = System.currentTimeMillis();
    // The second action cancels the notification and sets an RTC alarm about 24 hours after
    // before, within one minute.
    fire(new RateAppBroadcastReceiver(), saved(shown.actions[1].actionIntent), RateAppJobIntentService.class, 1122);
    assertNull(shadowOf(notifications).getNotification(101453436));
    // peek leaves the alarm scheduled, which is why one alarm is still counted at the end.
    ShadowAlarmManager.ScheduledAlarm later = alarms.peekNextScheduledAlarm();
    assertEquals(AlarmManager.RTC, later.getType());
    assertTrue(Math.abs(later.getTriggerAtMs() - before - TimeUnit.HOURS.toMillis(24)) < 60_000);

    // Delivering the saved alarm intent posts the reminder again.
    fire(new RateAppBroadcastReceiver(), saved(later.operation), RateAppJobIntentService.class, 1122);
    shown = shadowOf(notifications).getNotification(101453436);
    assertNotNull(shown);
    // Dismissing through deleteIntent cancels the reminder and sets HIDE_APP_RATING_DIALOG. It
    // adds no alarm: the single alarm counted below is the one peeked above.
    fire(new RateAppBroadcastReceiver(), saved(shown.deleteIntent), RateAppJobIntentService.class, 1122);
    assertNull(shadowOf(notifications).getNotification(101453436));
    assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("HIDE_APP_RATING_DIALOG", false));
    assertEquals(1, alarms.getScheduledAlarms().size());
  }

  @Test public void rateNowOpensWelcomeWhoseIntroOpensTheStorePage() {
    fire(new RateAppBroadcastReceiver(), new Intent(app, RateAppBroadcastReceiver.class)
        .putExtra("reminder_rate_app", true), RateAppJobIntentService.class, 1122);
    // The content intent opens WelcomeActivity. Accepting the terms there starts a view intent
    // whose data ends in details?id=us.melrinex, and the rating prompt is hidden as well.
    Intent now = saved(shadowOf(notifications).getNotification(101453436).contentIntent);
    assertEquals(WelcomeActivity.class.getName(), now.getComponent().getClassName());

    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, now).setup().get();
    ShadowLooper.idleMainLooper();
    welcome.findViewById(R.id.terms_button_accept).performClick();
    ShadowLooper.idleMainLooper();
    Intent store = shadowOf(welcome).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertTrue(store.getData().toString().endsWith("details?id=us.melrinex"));
    assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("HIDE_APP_RATING_DIALOG", false));
  }

  @Test public void renewalDialogContinueOpensLinkAndItsAlarmPostsTheReminder() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();
    ShadowLooper.idleMainLooper();
    // The third-party service card starts the renewal screen. Apply Now there shows the dialog
    // tagged rush_my_passport_dialog, and its positive button opens the request link.
    main.findViewById(R.id.serviceThirdPartyCard).performClick();
    Intent renewal = shadowOf(main).getNextStartedActivity();
    assertEquals(RushMyPassportActivity.class.getName(), renewal.getComponent().getClassName());
    FragmentActivity screen = Robolectric.buildActivity(RushMyPassportActivity.class, renewal).setup().get();
    screen.findViewById(R.id.btnApplyNow).performClick();
    ShadowLooper.idleMainLooper();
    DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("rush_my_passport_dialog");
    // before is taken just ahead of the click, so the reminder alarm must lie 21 days after it,
    // within two hours.
    long before = System.currentTimeMillis();
    ((androidx.appcompat.app.AlertDialog) dialog.getDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();

    Intent link = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals(Uri.parse(app.getString(R.string.rush_my_passport_request_link)), link.getData());
    ShadowAlarmManager.ScheduledAlarm reminder = alarms.peekNextScheduledAlarm();
    assertTrue(Math.abs(reminder.getTriggerAtMs() - before - TimeUnit.DAYS.toMillis(21)) < TimeUnit.HOURS.toMillis(2));

    // Checked first, so the notification below can only come from delivering the alarm.
    assertFalse(hasNotification(42424242));
    fire(new UpdatePassportReminderBroadcastReceiver(), saved(reminder.operation),
        UpdatePassportReminderJobIntentService.class, 4242);
    Notification shown = shadowOf(notifications).getNotification(42424242);
    assertNotNull(shown);
    assertEquals(WelcomeActivity.class.getName(), saved(shown.contentIntent).getComponent().getClassName());
  }

  private boolean hasNotification(int id) {
    return shadowOf(notifications).getNotification(id) != null;
  }

  /**
   * Returns the Intent a PendingIntent wraps, so the test can deliver it directly.
   */
  private static Intent saved(PendingIntent pendingIntent) {
    return shadowOf(pendingIntent).getSavedIntent();
  }

  /**
   * Delivers the broadcast to the receiver as the system does, checks the job it enqueues, and runs the job's
   * work in the service (Robolectric's JobScheduler keeps the job but not its work).
   */
  private void fire(BroadcastReceiver receiver, Intent broadcast, Class<? extends JobIntentService> type, int jobId) {
    JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // Cancelling every job first means getPendingJob can only find the job this broadcast
    // enqueues.
    scheduler.cancelAll();
    receiver.onReceive(app, broadcast);
    JobInfo job = scheduler.getPendingJob(jobId);
    assertNotNull(job);
    assertEquals(type.getName(), job.getService().getClassName());
    // A fresh service instance handles the broadcast intent itself as its work. onHandleWork is
    // called through the concrete classes, which this package can reach, not through
    // JobIntentService.
    JobIntentService service = Robolectric.buildService(type).create().get();
    if (service instanceof RateAppJobIntentService) {
      ((RateAppJobIntentService) service).onHandleWork(broadcast);
    } else {
      ((UpdatePassportReminderJobIntentService) service).onHandleWork(broadcast);
    }
  }
}
