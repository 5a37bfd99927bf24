/*
 * Copies five CameraActivity fields into a Bundle and back, so the activity's image path and its
 * camera, preview, processing and lens flags survive recreation. Each value sits under a key made
 * of this class's full name plus the field name. Both methods chain to the parent helper: saving
 * writes the parent's entries first, and restoring reads these fields and then hands the bundle to
 * the parent.
 */
package us.melrinex.ui.camera;

import android.os.Bundle;

import icepick.StateHelper;

public class CameraActivity$$Icicle implements StateHelper<Bundle> {
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.a;
  private static final String BASE_KEY = "us.melrinex.ui.camera.CameraActivity$$Icicle.";


  public Bundle restoreInstanceState(Object target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values and the
    // parent is not consulted.
    if (state == null) {
      return null;
    }
    CameraActivity typedTarget = (CameraActivity) target;
    typedTarget.imagePath = (String) state.getString("us.melrinex.ui.camera.CameraActivity$$Icicle.imagePath");
    // A key missing from the bundle reads as false, or null for the path, rather than the field's
    // initial value, so useFrontFacingCamera would come back false.
    typedTarget.cameraStarted = (boolean) state.getBoolean("us.melrinex.ui.camera.CameraActivity$$Icicle.cameraStarted");
    typedTarget.previewStarted = (boolean) state.getBoolean("us.melrinex.ui.camera.CameraActivity$$Icicle.previewStarted");
    typedTarget.imageProcessing = (boolean) state.getBoolean("us.melrinex.ui.camera.CameraActivity$$Icicle.imageProcessing");
    typedTarget.useFrontFacingCamera = (boolean) state.getBoolean("us.melrinex.ui.camera.CameraActivity$$Icicle.useFrontFacingCamera");
    return parent.restoreInstanceState(typedTarget, state);
  }

  public Bundle saveInstanceState(Object target, Bundle state) {
    CameraActivity typedTarget = (CameraActivity) target;
    parent.saveInstanceState(typedTarget, state);
    state.putString("us.melrinex.ui.camera.CameraActivity$$Icicle.imagePath", typedTarget.imagePath);
    state.putBoolean("us.melrinex.ui.camera.CameraActivity$$Icicle.cameraStarted", typedTarget.cameraStarted);
    state.putBoolean("us.melrinex.ui.camera.CameraActivity$$Icicle.previewStarted", typedTarget.previewStarted);
    state.putBoolean("us.melrinex.ui.camera.CameraActivity$$Icicle.imageProcessing", typedTarget.imageProcessing);
    state.putBoolean("us.melrinex.ui.camera.CameraActivity$$Icicle.useFrontFacingCamera", typedTarget.useFrontFacingCamera);
    return state;
  }
}
