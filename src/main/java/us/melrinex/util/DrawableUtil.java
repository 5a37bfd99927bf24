package us.melrinex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.IOException;

import timber.log.Timber;

public class DrawableUtil {
    /**
     * Creates a rounded, square drawable from an image.
     * This is done by cropping the image around its middle, removing half of the difference
     * between the image width and height from each end of the longer side.
     *
     * @param context  the context
     * @param filePath the path of the image on disk
     * @return a squared, rounded {@link RoundedBitmapDrawable} with width and height about equal to the image's
     *         shorter side, or null if the image could not be decoded
     */
    public static RoundedBitmapDrawable createRoundedSquareDrawable(Context context, String filePath) {
        BitmapRegionDecoder bitmapRegionDecoder = null;
        try {
            // This is opened before the bounds are read, so an unreadable file returns null even
            // when it is square.
            bitmapRegionDecoder = BitmapRegionDecoder.newInstance(filePath, false);
        } catch (IOException e) {
            Timber.v(e);
            return null;
        }
        BitmapFactory.Options options = BitmapUtilKt.decodeImageBounds(filePath);
        // Half the difference is trimmed from each end. For example, 1000x600 gives 200, so the
        // crop keeps x 200 to 800, which is 600 wide. For 1001x600, integer division also gives
        // 200, so the crop is 601 wide, hence "about equal".
        int difference = absDifference(options.outWidth, options.outHeight) / 2;

        // image is landscape orientation --> take a square crop on the x-axis
        RoundedBitmapDrawable roundedBitmapDrawable = null;
        if (options.outWidth > options.outHeight) {
            // Only x is trimmed and the full height is kept.
            Rect rect = new Rect(0 + difference, 0, options.outWidth - difference, options.outHeight);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            Bitmap roundedBitmapDrawable1 = bitmapRegionDecoder.decodeRegion(rect, decodeOptions);
            roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), roundedBitmapDrawable1);
        }
        // image is portrait orientation --> take a square crop on the y-axis
        else if (options.outHeight > options.outWidth) {
            // Only y is trimmed and the full width is kept.
            Rect rect = new Rect(0, 0 + difference, options.outWidth, options.outHeight - difference);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            Bitmap roundedBitmapDrawable1 = bitmapRegionDecoder.decodeRegion(rect, decodeOptions);
            roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), roundedBitmapDrawable1);
        }
        // image width == height
        else {
            // A square image needs no crop, so the whole file is loaded directly.
            roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), filePath);
        }
        bitmapRegionDecoder.recycle();
        roundedBitmapDrawable.setCircular(true);
        return roundedBitmapDrawable;
    }

    private static int absDifference(int left, int right) {
        return Math.abs(left - right);
    }
}
