/*
 * Extends SimpleCameraHost so the lens choice is fixed and, when decodeAndSave is set, handles the
 * captured JPEG bytes itself. The picture handler decodes the bytes, scaling them down by a power
 * of two when the bound from setPictureSize is smaller than the image. It reports the bitmap
 * through the callback, writes it as a JPEG to imagePath and then reports the file. With the flag
 * off, the bytes go to the superclass. For capture, it asks for the supported picture size whose
 * pixel count is nearest 1280x720.
 */
package us.melrinex.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.commonsware.cwac.camera.CameraHost$FailureReason;
import com.commonsware.cwac.camera.PictureTransaction;
import com.commonsware.cwac.camera.SimpleCameraHost;
import com.solderia.util.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

class CameraHost extends SimpleCameraHost {

    private final Context context;
    private final CameraHost$Callback callback;
    private final boolean decodeAndSave;
    private final boolean frontFacing;
    private final String imagePath;
    /**
     * Decode bound from setPictureSize; the default of 0 means decoding at full size.
     */
    private int pictureWidth;
    private int pictureHeight;

    CameraHost(Context context, CameraHost$Callback callback, boolean decodeAndSave, boolean frontFacing, String imagePath) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.decodeAndSave = decodeAndSave;
        this.frontFacing = frontFacing;
        this.imagePath = imagePath;
    }

    public void setPictureSize(int pictureWidth, int pictureHeight) {
        this.pictureWidth = pictureWidth;
        this.pictureHeight = pictureHeight;
    }

    // whether the front-facing camera is used
    @Override
    public boolean n() {
        return frontFacing;
    }

    // whether taken pictures are decoded and saved by this host
    @Override
    public boolean g() {
        return decodeAndSave;
    }

    // handles the data of a taken picture
    @Override
    public void a(final PictureTransaction transaction, final byte[] data) {
        if (g()) {
            BitmapFactory.Options decodeOptions = null;

            // Both bounds must be positive; otherwise no size check or scaling is done.
            if (pictureWidth > 0 && pictureHeight > 0) {
                BitmapFactory.Options decodeBoundsOptions = new BitmapFactory.Options();
                decodeBoundsOptions.inJustDecodeBounds = true;
                // inJustDecodeBounds fills only outWidth and outHeight, so the image size is known
                // without allocating its pixels.
                BitmapFactory.decodeByteArray(data, 0, data.length, decodeBoundsOptions);
                // obtain the size of the image, without loading it in memory
                final int imageHeight = decodeBoundsOptions.outHeight;
                final int imageWidth = decodeBoundsOptions.outWidth;
                // Scaling options are built only when the image exceeds a bound; otherwise the
                // plain decode below is used.
                if (imageHeight > pictureHeight || imageWidth > pictureWidth) {
                    decodeOptions = new BitmapFactory.Options();
                    // With bounds 480x640, a 2560x1920 image gets sample size 2 and decodes to
                    // 1280x960.
                    decodeOptions.inSampleSize = calculateInSampleSize(imageHeight, imageWidth, pictureWidth, pictureHeight);
                }
            }

            final Bitmap bitmap;
            if (decodeOptions != null) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            } else {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }

            // decodeByteArray returns null for bytes it cannot decode, and then neither callback
            // fires.
            if (bitmap != null) {
                try {
                    // The bitmap callback runs before any file work, so CameraActivity clears
                    // imageProcessing even if saving later fails.
                    callback.onBitmapDecoded(bitmap);

                    File file = new File(imagePath);
                    // createNewFile makes an empty file when the path is free; an I/O failure
                    // there surfaces as an IOException, caught below.
                    if (file != null && !file.exists()) {
                        file.createNewFile();
                    }
                    if (file != null && file.exists()) {
                        ImageUtil.saveBitmapAsJpeg(bitmap, file);
                        // The file is reported only after saveBitmapAsJpeg returns without an
                        // IOException.
                        callback.onImageSaved(file);
                    } else {
                        Timber.d("Image not saved to file!");
                    }
                } catch (IOException e) {
                    // Save failures are only logged, and the file callback is not called.
                    Timber.b(e, "Cannot save the camera bitmap to file %s", imagePath);
                }
            } else {
                Timber.d("Error while decoding camera image!");
            }
        } else {
            // With decodeAndSave off, the superclass handles the bytes.
            super.a(transaction, data);
        }
    }

    private int calculateInSampleSize(final int imageHeight, final int imageWidth, final int requiredWidth, final int requiredHeight) {
        // Doubles the sample size while both halved dimensions, divided by it, still reach the
        // required ones. For 2560x1920 against 480x640, the halves are 1280 and 960: size 1
        // passes, so it becomes 2, and then 480 falls below 640, so the result is 2. For a
        // 1280x720 image, the half height 360 is already below 640, so the result is 1.
        int inSampleSize = 1;
        if (imageHeight > requiredHeight || imageWidth > requiredWidth) {
            final int halfHeight = imageHeight / 2;
            final int halfWidth = imageWidth / 2;
            while ((halfHeight / inSampleSize) >= requiredHeight && (halfWidth / inSampleSize) >= requiredWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    // handles an exception of the camera library
    @Override
    public void a(final Exception e) {
        super.a(e);

        Timber.b(e, "CWAC exception");
    }

    // handles a camera failure
    @Override
    public void a(final CameraHost$FailureReason reason) {
        super.a(reason);

        Timber.d("Camera fail %s", reason.toString());
    }

    // picks the picture size closest to 1280x720
    @Override
    public Camera.Size b(PictureTransaction transaction, Camera.Parameters params) {
        // The superclass choice is computed only so it can be logged, and is then replaced.
        Camera.Size result = super.b(transaction, params);
        Timber.b("Largest picture size is %sx%s", result.width, result.height);

        result = findClosestPictureSize(params, 1280, 720);
        Timber.b("Closest picture size to 1280x720 is %sx%s", result.width, result.height);

        return result;
    }

    public static Camera.Size findClosestPictureSize(final Camera.Parameters params, int width, int height) {
        Camera.Size result = null;

        // A single supported size is returned directly, whatever its pixel count.
        if (params.getSupportedPictureSizes().size() == 1) {
            result = params.getSupportedPictureSizes().get(0);
            return result;
        }

        TreeMap<Integer, Camera.Size> tmap = new TreeMap<>();
        for (Camera.Size size : params.getSupportedPictureSizes()) {
            // Keyed by pixel count, so sizes with equal counts collide and the later one in the
            // list replaces the earlier.
            tmap.put(size.width * size.height, size);
        }

        int key = width * height;
        // ceilingEntry and floorEntry give the nearest counts at or above and at or below the
        // target; an exact match is returned by both.
        Map.Entry<Integer, Camera.Size> upper = tmap.ceilingEntry(key);
        Map.Entry<Integer, Camera.Size> lower = tmap.floorEntry(key);

        // Both are null only when the list of supported sizes is empty, and then null is returned.
        if (upper == null && lower == null) {
            Timber.d("The nearest picture size DOES NOT exists!");
            result = null;
        } else if (upper != null && lower == null) {
            result = upper.getValue();
        } else if (upper == null && lower != null) {
            result = lower.getValue();
        } else {
            // Compares the pixel-count distances, and a tie goes to the larger size. For 1280x720
            // (921600), 1280x960 (1228800) is 307200 away and 640x480 (307200) is 614400 away, so
            // 1280x960 wins.
            int upd = upper.getValue().width * upper.getValue().height - width * height;
            int lod = width * height - lower.getValue().width * lower.getValue().height;

            // return the one closest to the requested width & height
            result = upd <= lod ? upper.getValue() : lower.getValue();
        }

        return result;
    }
}
