/*
 * Converts an OpenCV Mat into a new ARGB_8888 Android Bitmap sized to the Mat's columns and rows.
 */
package com.dorlatro.scanner.sdk.io;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public final class BitmapConverter {

    public static Bitmap toBitmap(final Mat mat) {
        Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap);
        return bitmap;
    }
}
