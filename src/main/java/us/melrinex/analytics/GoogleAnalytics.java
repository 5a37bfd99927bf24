/*
 * Sends events and screen views to Google Analytics through a single Tracker made in the
 * constructor for the given tracking ID. Every public method builds a hit map with a HitBuilders
 * builder and passes it through sendHit to that same tracker.
 */
package us.melrinex.analytics;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

public class GoogleAnalytics implements EventTracker {

  private final Tracker tracker;

  public GoogleAnalytics(Context context, String trackingId) {
    com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);
    tracker = analytics.newTracker(trackingId);
    // The session timeout is given in seconds, so 300 means five minutes.
    tracker.setSessionTimeout(300L);
    tracker.a(false);
  }

  private void sendHit(Map<String, String> hitParams) {
    tracker.send(hitParams);
  }

  @Override public void trackEventWithValue(String category, String action, long value) {
    sendHit(new HitBuilders.EventBuilder().a(category).b(action).setValue(value).a());
  }

  @Override public void trackEvent(String category, String action) {
    sendHit(new HitBuilders.EventBuilder().a(category).b(action).a());
  }

  /**
   * screenName is handed to tracker.a before the screen-view hit is built and sent, and a null
   * String afterwards, so these three calls must stay in this order; the cast makes the null
   * argument a String.
   */
  @Override public void trackScreen(String screenName) {
    tracker.a(screenName);
    sendHit(new HitBuilders.ScreenViewBuilder().a());
    tracker.a((String) null);
  }
}
