/*
 * Draws a list of Graphic objects over the camera preview. add and clear may be called from any
 * thread: they change the list under its lock and request a redraw with postInvalidate, while
 * onDraw takes the same lock. setCameraInfo stores the upright preview size and facing, and
 * Graphic.translateX and translateY use them through the scale factors to map preview pixels onto
 * the view.
 */
package com.dorlatro.camera.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view drawn over the camera preview. Graphics give their coordinates in upright preview
 * pixels; the overlay scales them to its own size (and mirrors them for the front camera).
 */
public class GraphicOverlay extends View {

    /**
     * Also serves as the lock shared by add, clear and onDraw.
     */
    private final List<Graphic> graphics = new ArrayList<>();
    /**
     * Zero until setCameraInfo runs; the scale factors then fall back to 1.
     */
    private int previewWidth;
    private int previewHeight;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

    public abstract static class Graphic {

        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float translateX(float x) {
            float scaled = x * overlay.getWidthScaleFactor();
            // For example, a 1080-wide view over a 720-wide preview gives factor 1.5, so x=100
            // maps to 150, or to 1080-150=930 for the front camera.
            return overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? overlay.getWidth() - scaled : scaled;
        }

        public float translateY(float y) {
            return y * overlay.getHeightScaleFactor();
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (graphics) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (graphics) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    /** The upright size of the preview frames, and the camera's facing. */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.facing = facing;
        postInvalidate();
    }

    public float getWidthScaleFactor() {
        // A preview width of 0 yields 1 instead of dividing by zero.
        return previewWidth == 0 ? 1f : (float) getWidth() / previewWidth;
    }

    public float getHeightScaleFactor() {
        return previewHeight == 0 ? 1f : (float) getHeight() / previewHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Holding the lock during drawing makes add and clear on other threads wait until the
        // frame is drawn.
        synchronized (graphics) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
