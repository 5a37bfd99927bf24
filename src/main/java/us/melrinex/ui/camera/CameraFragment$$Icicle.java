/*
 * Copies CameraFragment's firstAttach, useFrontFacingCamera and imagePath fields into a Bundle and
 * back, each under a key built from this class's full name. Saving writes the parent helper's
 * entries first, and restoring hands the bundle to the parent last.
 */
package us.melrinex.ui.camera;

import android.os.Bundle;

import icepick.StateHelper;

public class CameraFragment$$Icicle implements StateHelper<Bundle> {
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.a;
  private static final String BASE_KEY = "us.melrinex.ui.camera.CameraFragment$$Icicle.";


  public Bundle restoreInstanceState(Object target, Bundle state) {
    // With no saved bundle, nothing is restored and null is returned.
    if (state == null) {
      return null;
    }
    CameraFragment typedTarget = (CameraFragment) target;
    // A missing key reads as false, or null for the path, rather than the field's initial value.
    typedTarget.firstAttach = (boolean) state.getBoolean("us.melrinex.ui.camera.CameraFragment$$Icicle.firstAttach");
    typedTarget.useFrontFacingCamera = (boolean) state.getBoolean("us.melrinex.ui.camera.CameraFragment$$Icicle.useFrontFacingCamera");
    typedTarget.imagePath = (String) state.getString("us.melrinex.ui.camera.CameraFragment$$Icicle.imagePath");
    return parent.restoreInstanceState(typedTarget, state);
  }

  public Bundle saveInstanceState(Object target, Bundle state) {
    CameraFragment typedTarget = (CameraFragment) target;
    parent.saveInstanceState(typedTarget, state);
    state.putBoolean("us.melrinex.ui.camera.CameraFragment$$Icicle.firstAttach", typedTarget.firstAttach);
    state.putBoolean("us.melrinex.ui.camera.CameraFragment$$Icicle.useFrontFacingCamera", typedTarget.useFrontFacingCamera);
    state.putString("us.melrinex.ui.camera.CameraFragment$$Icicle.imagePath", typedTarget.imagePath);
    return state;
  }
}
