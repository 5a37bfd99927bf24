package com.dorlatro.selfie.sdk.vision;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * A preview widget to host a view to show the camera preview form.
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "MIDemoApp:Preview";

    private SurfaceView surfaceView;
    /**
     * A start needs both flags: startRequested comes from setCameraSource, surfaceReady from the
     * surface callbacks.
     */
    private boolean startRequested;
    private boolean surfaceReady;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        startRequested = false;
        surfaceReady = false;

        surfaceView = new SurfaceView(context);
        // An overriding of surfaceCreated, surfaceDestroyed and surfaceChanged is applied to track availability of Surface
        // since the camera preview cannot be initialized until the surface is available.
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * To start the source of the camera and preview on the viewfinder, if the preview is ready to do so.
     * The preview should get ready once when the surface holder is ready to render.
     *
     * @param cameraSource - source of camera preview.
     */
    public void setCameraSource(CameraSource cameraSource) {
        // A null source stops the current one before its reference is dropped; it is not released
        // here.
        if (cameraSource == null) {
            stop();
        }

        this.cameraSource = cameraSource;

        if (this.cameraSource != null) {
            // Marks a pending start; if the surface is not ready yet, surfaceCreated or the next
            // layout completes it.
            startRequested = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            // Cleared so later stop and release calls skip the released source.
            cameraSource = null;
        }
    }

    /**
     * Starts the source of the camera and preview on the viewfinder.
     *
     * @throws IOException - if camera source cannot be started
     */
    private void startIfReady() throws IOException {
        if (startRequested && surfaceReady && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            // Cleared only after start returns, so a failed start stays pending and is retried on
            // the next surfaceCreated or layout.
            startRequested = false;
        }
    }

    /**
     * Init surface holder callback and apply the method start.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceReady = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // This only blocks future starts; the camera source is not stopped here.
            surfaceReady = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder surface, int format, int width, int height) {
        }

    }

    /**
     * Lays out the children with the view's width and a height scaled by the preview size's
     * width-to-height ratio, then starts the camera source if it is ready.
     *
     * @param changed - a flag determining whether view's size has changed
     * @param left    - the left position of view
     * @param top     - the top position of view
     * @param right   - the right position of view
     * @param bottom  - the bottom position of view
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fallback preview size, used until the source reports one.
        int width = 1280;
        int height = 960;

        if (cameraSource != null) {
            Size size = cameraSource.getPreviewSize();
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }

        final int surfaceWidth = right - left;
        // Height is the view width times the preview width/height ratio. For example, a
        // 1080-pixel-wide view with 1280x960 gives 1080 * 1.333 = 1440.
        final int surfaceHeight = (int) ((right - left) * ((double) width / height));

        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, surfaceWidth, surfaceHeight);
        }

        try {
            // Layout also retries a start requested before the view was ready.
            startIfReady();
        } catch (SecurityException se) {
            Log.e(TAG, "Do not have permission to start the camera");
        } catch (IOException e) {
            Log.e(TAG, "Could not start camera source.", e);
        }
    }
}
