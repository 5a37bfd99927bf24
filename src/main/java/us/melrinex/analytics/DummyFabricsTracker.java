/*
 * An EventTracker that only logs: each of its three methods formats its arguments into one verbose
 * Timber line under the FabricDummy tag and does nothing further.
 */
package us.melrinex.analytics;

import timber.log.Timber;

public class DummyFabricsTracker implements EventTracker{

  @Override
  public void trackEvent(String category, String action) {
    Timber.tag("FabricDummy").v("category: %s, action: %s", category, action);
  }

  @Override
  public void trackEventWithValue(String category, String action, long tripId) {
    Timber.tag("FabricDummy").v("category: %s, action: %s and value: %s", category, action, tripId);
  }

  @Override public void trackScreen(String screenName) {
    Timber.tag("FabricDummy").v("screenName: %s", screenName);
  }
}
