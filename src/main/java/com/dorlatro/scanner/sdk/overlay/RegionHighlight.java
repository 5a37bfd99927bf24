/*
 * Draws one filled, half-transparent rectangle on a GraphicOverlay, mapping its stored bounds
 * through the overlay's translateX and translateY at each draw.
 */
package com.dorlatro.scanner.sdk.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dorlatro.camera.sdk.GraphicOverlay;

public class RegionHighlight extends GraphicOverlay.Graphic {

    private final Paint paint;
    private final RectF bounds;

    public RegionHighlight(GraphicOverlay overlay, RectF bounds, int color) {
        super(overlay);
        this.bounds = bounds;

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // setAlpha comes after setColor because setColor also sets the alpha; in the other order,
        // the color's own alpha would replace 128.
        paint.setAlpha(128);
        paint.setStrokeWidth(4.0f);
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        float left = translateX(bounds.left);
        float top = translateY(bounds.top);
        float right = translateX(bounds.right);
        float bottom = translateY(bounds.bottom);

        // Draw the bounding box on the canvas
        canvas.drawRect(new RectF(left, top, right, bottom), paint);
    }

}
