/*
 * Implements Tracker by writing each call as one verbose Timber line under the
 * GoogleAnalyticsDummy tag and doing nothing else; the long tripId is printed through a %s
 * placeholder like the strings.
 */
package us.melrinex.analytics;

import timber.log.Timber;

public class DummyAnalyticsTracker implements Tracker {
  @Override public void trackEvent(String category, String action) {
    Timber.tag("GoogleAnalyticsDummy").v("category: %s, action: %s", category, action);
  }

  @Override public void trackEventWithValue(String category, String action, long tripId) {
    Timber.tag("GoogleAnalyticsDummy").v("category: %s, action: %s and value: %s", category, action, tripId);
  }

  @Override public void trackScreen(String screenName) {
    Timber.tag("GoogleAnalyticsDummy").v("screenName: %s", screenName);
  }
}
