/*
 * Picasso transformation that replaces each loaded bitmap with a copy drawn over a gray, blurred
 * shadow. transform passes the source to drawShadow, recycles the source, and returns the new
 * bitmap. key gives Picasso a fixed cache identifier for this effect. dp values become pixels
 * through the system display density.
 */
package us.melrinex.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class ShadowTransformer implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = drawShadow(source, Color.GRAY, 4, 6);
        // Picasso expects the input to be recycled when a different bitmap is returned, and
        // drawShadow has already copied it.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "shadow";
    }

    /**
     * Draws a bitmap with a blurred shadow behind it onto a new, larger bitmap.
     *
     * @param shadowColor     {@link Color}
     * @param blurRadiusDp    blur radius in density-independent pixels
     * @param shadowOffsetDp  shadow offset in density-independent pixels
     */
    public Bitmap drawShadow(Bitmap bitmap, int shadowColor, int blurRadiusDp,
                                int shadowOffsetDp) {
        final int shadowOffset = dpToPx(shadowOffsetDp);
        // The canvas grows by the full offset, and both layers sit at half of it, leaving an equal
        // margin on every side; 6 dp at density 2 gives 12 px extra and drawing at (6, 6).
        final int shadowOffsetHalf = shadowOffset / 2;
        final int blurRadius = dpToPx(blurRadiusDp);
        final Bitmap viewBitmapAlpha = bitmap.extractAlpha();

        final Bitmap shadowBitmap = Bitmap.createBitmap(
                bitmap.getWidth() + shadowOffset,
                bitmap.getHeight() + shadowOffset,
                Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(shadowBitmap);
        final Paint shadowPaint = new Paint();
        shadowPaint.setColor(shadowColor);
        // OUTER blur paints only outside the alpha shape, so the shadow appears as a halo around
        // the image.
        shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER));
        canvas.drawBitmap(viewBitmapAlpha, shadowOffsetHalf, shadowOffsetHalf, shadowPaint);

        // A null paint draws the original unmodified, on top of the shadow and at the same
        // position.
        canvas.drawBitmap(bitmap, shadowOffsetHalf, shadowOffsetHalf, null);

        return shadowBitmap;
    }

    public static int dpToPx(int dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // The cast truncates, so 6 dp at density 1.5 gives 9 px, and 1 dp at density 0.75 gives 0.
        return (int) (dp * scale);
    }
}
