// Stand-in for OpenCV's Android bitmap bridge (org.opencv:opencv, org.opencv.android.Utils), whose
// native half is built for Android only: copies a Mat of 8-bit gray, RGB or RGBA pixels into an
// ARGB_8888 Bitmap of the same size.
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.Mat;

public class Utils {

    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        if (mat.rows() != bitmap.getHeight() || mat.cols() != bitmap.getWidth()) {
            throw new IllegalArgumentException("Mat and Bitmap differ in size");
        }
        int channels = mat.channels();
        byte[] data = new byte[(int) mat.total() * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            int o = i * channels;
            if (channels == 1) {
                int v = data[o] & 0xff;
                pixels[i] = Color.argb(255, v, v, v);
            } else {
                int a = channels == 4 ? data[o + 3] & 0xff : 255;
                pixels[i] = Color.argb(a, data[o] & 0xff, data[o + 1] & 0xff, data[o + 2] & 0xff);
            }
        }
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
