/*
 * Decodes image bytes into a Bitmap, downsampling by a power of two when the image is larger than
 * a requested size, and compresses a Bitmap back to JPEG bytes. The two static methods share no
 * state.
 */
package com.dorlatro.mpc.sdk.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    public static Bitmap decodeSampled(final byte[] data, final int width, final int height) {
        // This full-size decode supplies the original dimensions and is returned as is when it
        // already fits; data must hold an image that BitmapFactory can decode.
        final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

        // Only resample if the bitmap exceeds the requested size
        if ((bitmap.getWidth() <= width) &&
                bitmap.getHeight() <= height) {
            return bitmap;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;


        final int originalHeight = bitmap.getHeight();
        final int originalWidth = bitmap.getWidth();


        if (originalHeight > height || originalWidth > width) {

            final int halfHeight = originalHeight;
            final int halfWidth = originalWidth;

            // Doubles inSampleSize (a power of 2) until both sampled dimensions are
            // smaller than the requested height and width.
            while (halfHeight / inSampleSize >= height || halfWidth / inSampleSize >= width) {
                // For a 4000x3000 image and a 1000x1000 request the factor goes 1, 2, 4 (1000 is
                // not below 1000), then 8, giving a 500x375 decode.
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;

        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static byte[] compressToJpeg(final Bitmap bitmap) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Quality 100 keeps JPEG loss lowest at the cost of the largest output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        return stream.toByteArray();
    }

}
