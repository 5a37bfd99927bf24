/*
 * Capture results from CameraHost: the decoded bitmap first, then the saved file.
 */
package us.melrinex.ui.camera;

import android.graphics.Bitmap;

import java.io.File;

public interface CameraHost$Callback {

    void onBitmapDecoded(Bitmap picture);

    void onImageSaved(File file);
}
