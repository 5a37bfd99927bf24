/*
 * Writes QRCodeActivity's validUntil date into a Bundle and reads it back, wrapped around a no-op
 * parent helper; saving calls the parent first and restoring calls it last.
 */
package us.melrinex.ui;

import android.os.Bundle;

import icepick.StateHelper;

import java.util.Date;

/** Forwarding state saver/restorer for QRCodeActivity. **/
public class QRCodeActivity$$Icicle implements StateHelper<Bundle> {
  /**
   * Prefixing each key with the class name keeps this entry apart from other keys stored in the
   * same Bundle.
   */
  private static final String BASE_KEY = "us.melrinex.ui.QRCodeActivity$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override public Bundle saveInstanceState(Object obj, Bundle state) {
    QRCodeActivity target = (QRCodeActivity) obj;
    parent.saveInstanceState(target, state);
    state.putSerializable(BASE_KEY + "validUntil", target.validUntil);
    return state;
  }

  @Override public Bundle restoreInstanceState(Object obj, Bundle state) {
    QRCodeActivity target = (QRCodeActivity) obj;
    if (state == null) {
      return null;
    }
    target.validUntil = (Date) state.getSerializable(BASE_KEY + "validUntil");
    return parent.restoreInstanceState(target, state);
  }
}
