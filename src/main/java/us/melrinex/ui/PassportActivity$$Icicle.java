/*
 * Copies the PassportActivity fields that must survive the activity being recreated into an
 * Android Bundle, and back out again. The fields are sex, nationality and authority codes, both
 * selfie paths, passport id and MRZ. saveInstanceState lets the parent helper write first and then
 * adds its own entries; restoreInstanceState reads the same keys into the activity and then defers
 * to the parent.
 */
package us.melrinex.ui;

import android.os.Bundle;

import icepick.StateHelper;

import us.melrinex.data.Types;
import us.melrinex.data.mrz.Mrz;

public class PassportActivity$$Icicle implements StateHelper<Bundle> {
  /**
   * Every key is prefixed with this class-specific string so these entries cannot clash with other
   * values stored in the same Bundle.
   */
  private static final String BASE_KEY = "us.melrinex.ui.PassportActivity$$Icicle.";
  /**
   * The parent is the no-op helper, so chaining to it adds nothing to the Bundle and reads nothing
   * from it.
   */
  @SuppressWarnings("unchecked")
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    PassportActivity target = (PassportActivity) obj;
    // A null Bundle means there is nothing to restore, so the activity keeps its field
    // initialisers, such as an empty passportId.
    if (state == null) {
      return null;
    }
    target.sex = (Types.Sex) state.getSerializable(BASE_KEY + "sex");
    target.nationalityCode = state.getString(BASE_KEY + "nationalityCode");
    target.authorityCode = state.getString(BASE_KEY + "authorityCode");
    target.selfiePicturePath = state.getString(BASE_KEY + "selfiePicturePath");
    target.tmpSelfiePicturePath = state.getString(BASE_KEY + "tmpSelfiePicturePath");
    target.passportId = state.getString(BASE_KEY + "passportId");
    target.mrz = (Mrz) state.getSerializable(BASE_KEY + "mrz");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    PassportActivity target = (PassportActivity) obj;
    parent.saveInstanceState(target, state);
    state.putSerializable(BASE_KEY + "sex", target.sex);
    state.putString(BASE_KEY + "nationalityCode", target.nationalityCode);
    state.putString(BASE_KEY + "authorityCode", target.authorityCode);
    state.putString(BASE_KEY + "selfiePicturePath", target.selfiePicturePath);
    state.putString(BASE_KEY + "tmpSelfiePicturePath", target.tmpSelfiePicturePath);
    state.putString(BASE_KEY + "passportId", target.passportId);
    state.putSerializable(BASE_KEY + "mrz", target.mrz);
    return state;
  }
}
