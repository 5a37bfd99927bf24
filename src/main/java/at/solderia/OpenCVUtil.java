package at.solderia;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class OpenCVUtil {

    public static Bitmap cropBitmap(Bitmap bmp, float width, float height) {

        int fullWidth = bmp.getWidth();
        int fullHeight = bmp.getHeight();

        float multiplier = height / fullWidth;

        // Keeps the bottom part whose width-to-height ratio is height:width. For example, a
        // 1000x2000 bitmap with width 300 and height 600 gives startY 1500.
        int startY = (int)(fullHeight - fullWidth / (height/width));
        if (startY < 0) {
            startY = 0;
        }

        // create a matrix for the manipulation
        Matrix matrix = new Matrix();

        // resize the bit map
        matrix.postScale(multiplier, multiplier);

        // recreate the new Bitmap
        return Bitmap.createBitmap(bmp, 0, startY, fullWidth, fullHeight-startY, matrix, false);

    }

}
