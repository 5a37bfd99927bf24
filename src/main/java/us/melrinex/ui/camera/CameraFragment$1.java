package us.melrinex.ui.camera;

import android.graphics.Bitmap;

import java.io.File;

import timber.log.Timber;

/**
 * Forwards host events to the fragment's callback, which onAttach sets, so it must be attached
 * before a picture is taken.
 */
class CameraFragment$1 implements CameraHost$Callback {
  final CameraFragment fragment;

  CameraFragment$1(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBitmapDecoded(final Bitmap bitmap) {
    // picture has been taken and decoded
    fragment.callback.onPictureTaken(bitmap);
  }

  @Override
  public void onImageSaved(final File file) {
    // cycle is complete, the image is saved
    Timber.b("Save camera image to " + file.toString());
    // Reached only after the JPEG has been written.
    fragment.callback.onImageSaved(file);
  }

}
