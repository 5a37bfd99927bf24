package com.dorlatro.selfie.sdk.vision;

import java.io.File;

/**
 * Receives a picture taken by CameraSource: the encoded image, whether it must be mirrored and by how many
 * degrees rotated to look as the preview did, and the file it is to be saved to.
 */
public interface PictureCallback {
    void onPictureTaken(byte[] bitmapRawData, boolean mirror, float rotationDegrees, File temporaryPictureFile);
}
