package com.dorlatro.camera.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A bitmap drawn on the overlay through a matrix built by translate and scale, in call order.
 */
public class TransformableBitmap extends GraphicOverlay.Graphic {

    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();

    public TransformableBitmap(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    public void scale(float sx, float sy) {
        matrix.postScale(sx, sy);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
