/*
 * Icepick state helper that writes NewTripFragment's five selection fields into a Bundle and reads
 * them back. Each key is the class-specific prefix plus the field name, so save and restore must
 * use identical names. On save the parent helper runs first; on restore it runs last, and its
 * result is returned.
 */
package us.melrinex.ui.fragment;

import android.os.Bundle;

import icepick.StateHelper;

public class NewTripFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "us.melrinex.ui.fragment.NewTripFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.a;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    NewTripFragment target = (NewTripFragment) obj;
    // A null bundle means there is no saved state. The fields keep their current values and the
    // parent is not consulted.
    if (state == null) {
      return null;
    }
    String baseKey = BASE_KEY;
    // A key that is absent from the bundle reads back as null, so the matching field is reset to
    // null.
    target.selectedPassportIds = (state.getStringArrayList(baseKey + "selectedPassportIds"));
    target.selectedAirportCode = (state.getString(baseKey + "selectedAirportCode"));
    target.selectedAirportName = (state.getString(baseKey + "selectedAirportName"));
    target.selectedAirlineCode = (state.getString(baseKey + "selectedAirlineCode"));
    target.selectedAirlineName = (state.getString(baseKey + "selectedAirlineName"));
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    NewTripFragment target = (NewTripFragment) obj;
    // The parent's state goes into the same bundle before this class's keys are added.
    parent.saveInstanceState(target, state);
    String baseKey = BASE_KEY;

    state.putStringArrayList(baseKey + "selectedPassportIds", (target.selectedPassportIds));
    state.putString(baseKey + "selectedAirportCode", (target.selectedAirportCode));
    state.putString(baseKey + "selectedAirportName", (target.selectedAirportName));
    state.putString(baseKey + "selectedAirlineCode", (target.selectedAirlineCode));
    state.putString(baseKey + "selectedAirlineName", (target.selectedAirlineName));
    return state;
  }
}
