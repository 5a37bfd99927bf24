/*
 * Applies CameraActivity's flags to its widgets. updateButtonState posts it through runOnUiThread,
 * so it runs on the UI thread whichever thread asked for the update.
 */
package us.melrinex.ui.camera;

import android.view.View;

class CameraActivity$1 implements Runnable {
  final CameraActivity activity;

  CameraActivity$1(CameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Processing takes precedence over preview: while a picture is in flight, only the spinner
    // shows and the shooter is disabled.
    if (activity.imageProcessing) {
      activity.progressBar.setVisibility(View.VISIBLE);
      activity.buttonFlip.setVisibility(View.GONE);
      activity.buttonShooter.setEnabled(false);
      activity.buttonClose.setVisibility(View.GONE);
    } else {
      // Outside processing, flip is offered only on the live camera, and the shooter's preview
      // drawable state marks the accept step.
      if (activity.previewStarted) {
        activity.buttonShooter.setStatePreview(true);
        activity.buttonFlip.setVisibility(View.GONE);
      } else {
        activity.buttonShooter.setStatePreview(false);
        activity.buttonFlip.setVisibility(View.VISIBLE);
      }
      activity.progressBar.setVisibility(View.GONE);
      activity.buttonShooter.setEnabled(true);
      activity.buttonClose.setVisibility(View.VISIBLE);
    }
  }

}
