package us.melrinex.analytics;

/**
 * The tracker the current screens and services are given. It names the three EventTracker calls
 * the way the current callers do: a category event is an event, an item view is a screen, a value
 * event is an event with a value.
 */
public interface Tracker extends EventTracker {
  default void trackCategoryEvent(String category, String action) {
    trackEvent(category, action);
  }

  default void trackItemView(String itemName) {
    trackScreen(itemName);
  }

  default void trackValueEvent(String category, String action, int value) {
    trackEventWithValue(category, action, value);
  }
}
