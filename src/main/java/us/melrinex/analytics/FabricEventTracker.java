/*
 * Reports to Crashlytics Answers through its shared instance: events become custom events named by
 * the action, and screens become content-view events.
 */
package us.melrinex.analytics;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;

public class FabricEventTracker implements EventTracker {

  /**
   * category is not passed on, so two events with the same action but different categories are
   * logged identically.
   */
  @Override
  public void trackEvent(String category, String action) {
    Answers.getInstance().logCustom(new CustomEvent(action));
  }

  @Override
  public void trackEventWithValue(String category, String action, long tripId) {
    // tripId is attached under the fixed attribute key "attribute".
    Answers.getInstance().logCustom(new CustomEvent(action).putCustomAttribute("attribute", tripId));
  }

  @Override
  public void trackScreen(String screenName) {
    Answers.getInstance().logContentView(new ContentViewEvent().a(screenName));
  }
}
