/*
 * Saves and restores TripProceedLaterActivity's tripId in a Bundle, under a key built from
 * BASE_KEY. Restore returns null when there is no saved state; otherwise it reads tripId and then
 * defers to the no-op parent. Save lets the parent write first and then adds tripId.
 */
package us.melrinex.ui;

import android.os.Bundle;

import icepick.StateHelper;

/**
 * Field injector.
 */
public class TripProceedLaterActivity$$Icicle implements StateHelper<Bundle> {
  /**
   * Both methods build the key as BASE_KEY plus "tripId", so save and restore use the same entry.
   */
  private static final String BASE_KEY = "us.melrinex.ui.TripProceedLaterActivity$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override public Bundle restoreInstanceState(Object target, Bundle state) {
    if (state == null) {
      return null;
    }
    us.melrinex.ui.TripProceedLaterActivity typedTarget = (us.melrinex.ui.TripProceedLaterActivity) target;
    typedTarget.tripId = state.getString(BASE_KEY + "tripId");
    return parent.restoreInstanceState(target, state);
  }

  @Override public Bundle saveInstanceState(Object target, Bundle state) {
    us.melrinex.ui.TripProceedLaterActivity typedTarget = (us.melrinex.ui.TripProceedLaterActivity) target;
    parent.saveInstanceState(target, state);
    
    // A null tripId is stored as null and is restored as null.
    state.putString(BASE_KEY + "tripId", typedTarget.tripId);
    return state;
  }
}
