/*
 * Lays out one SurfaceView and starts a CameraSource on it. start records the source and overlay
 * and marks a pending request. startIfReady is called from start, from surfaceCreated and from
 * each layout pass, and acts only while a request is pending and the surface exists; it then
 * passes the upright preview size and facing to the overlay. stop closes the camera but keeps the
 * source, and release drops it.
 */
package com.dorlatro.camera.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the camera preview in a SurfaceView. The camera source starts once both start was called
 * and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView surfaceView;
    /**
     * Cleared after a successful start, so later layout passes and surface events do not start the
     * camera again.
     */
    private boolean startRequested;
    /**
     * Kept up to date by SurfaceCallback; the camera cannot attach before the surface exists.
     */
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        this.cameraSource = cameraSource;
        startRequested = true;
        startIfReady();
    }

    /**
     * Does not set a new request, so recreating the surface alone does not restart the camera;
     * start must be called again.
     */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    /**
     * After this, startIfReady does nothing until start supplies a new source.
     */
    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            // If this throws, the request stays pending, so the next surfaceCreated or layout pass
            // retries.
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Camera.Size size = cameraSource.getPreviewSize();
                // For example, a 960×720 preview gives the overlay 720×960 in portrait and 960×720
                // in landscape.
                int min = Math.min(size.width, size.height);
                int max = Math.max(size.width, size.height);
                // In portrait the frames are turned upright, so the overlay's preview is tall.
                if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    overlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
                } else {
                    overlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
                }
                // Removes graphics left from an earlier session.
                overlay.clear();
            }
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            // Each child fills the whole view; the preview is stretched rather than fitted to its
            // aspect ratio.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
        try {
            // Layout passes also retry a pending start, which covers a surface that exists before
            // start was called.
            startIfReady();
        } catch (IOException e) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }
    }
}
