/*
 * Common contract for reporting screen views, plain events, and events carrying one long value.
 */
package us.melrinex.analytics;

public interface EventTracker {
  void trackScreen(String screenName);

  void trackEvent(String category, String action);

  void trackEventWithValue(String category, String action, long tripId);
}
