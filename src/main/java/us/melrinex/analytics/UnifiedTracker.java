/*
 * Fans every EventTracker call out to two trackers with the same arguments, primary first and then
 * secondary. If the primary throws, the secondary is not called for that event. A null tracker
 * passed to the constructor fails with NullPointerException on the first call, not at
 * construction.
 */
package us.melrinex.analytics;

public class UnifiedTracker implements EventTracker {
  private EventTracker primaryTracker;
  private EventTracker secondaryTracker;

  public UnifiedTracker(EventTracker primaryTracker, EventTracker secondaryTracker) {
    this.primaryTracker = primaryTracker;
    this.secondaryTracker = secondaryTracker;
  }

  @Override
  public void trackEvent(String category, String action) {
    primaryTracker.trackEvent(category, action);
    secondaryTracker.trackEvent(category, action);
  }

  @Override
  public void trackEventWithValue(String category, String action, long value) {
    primaryTracker.trackEventWithValue(category, action, value);
    secondaryTracker.trackEventWithValue(category, action, value);
  }

  @Override
  public void trackScreen(String screenName) {
    primaryTracker.trackScreen(screenName);
    secondaryTracker.trackScreen(screenName);
  }
}
