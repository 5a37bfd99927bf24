/*
 * Camera lifecycle and capture events that a CameraFragment reports to its host activity, here
 * CameraActivity.
 */
package us.melrinex.ui.camera;

import android.graphics.Bitmap;

import java.io.File;

public interface CameraFragment$Callback {

    void onCameraStarted();

    void onCameraStopped();

    void onPictureTaken(Bitmap bitmap);

    void onImageSaved(File file);
}
