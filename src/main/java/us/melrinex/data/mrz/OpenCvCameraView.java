/*
 * Extends the OpenCV Java camera view so that auto focus can be aimed at one rectangle of the view
 * and retriggered periodically. setFocusArea converts view-pixel edges into the camera's
 * focus-area coordinates. It applies auto-focus mode and the single area only when the camera
 * supports both. It then posts a main-looper runnable that calls autoFocus every 2 seconds while
 * the camera exists. The view is its own focus callback, and onAutoFocus only logs whether focus
 * succeeded.
 */
package us.melrinex.data.mrz;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.JavaCameraView;

import timber.log.Timber;

public class OpenCvCameraView extends JavaCameraView
        implements Camera.AutoFocusCallback {


    public OpenCvCameraView(Context context, int cameraId) {
        super(context, cameraId);
    }

    public OpenCvCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps the given view rectangle to the camera's focus area range of -1000..1000 and
     * keeps triggering auto focus on that area.
     */
    public void setFocusArea(int vw, int vh, int left, int top, int right, int bottom) {
        mCamera.cancelAutoFocus();
        // Multiplying before dividing keeps integer truncation small: with vw=1000 and left=50, x1
        // = 50*2000/1000 - 1000 = -900.
        int x1 = left * 2000 / vw - 1000;
        int y1 = top * 2000 / vh - 1000;
        int x2 = right * 2000 / vw - 1000;
        int y2 = bottom * 2000 / vh - 1000;

        final Rect rect = new Rect(x1, y1, x2, y2);

        Timber.d("Setting auto focus area to %s", rect);

        final List<Camera.Area> areas = new ArrayList<Camera.Area>();
        // With a single area, its weight does not compete with any other area.
        areas.add(new Camera.Area(rect, 1000));


        Camera.Parameters p = mCamera.getParameters();

        // Parameters change only when auto mode is listed and at least one focus area is allowed;
        // otherwise nothing is scheduled after the cancel above.
        boolean hasAutoFocus = p.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_AUTO);
        int maxFocusAreas = p.getMaxNumFocusAreas();

        // enable auto focus on the area
        if (hasAutoFocus && maxFocusAreas > 0) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            p.setFocusAreas(areas);
            mCamera.setParameters(p);

            // run every 2 seconds
            final Handler handler = new Handler(Looper.getMainLooper());
            // Each call posts a new self-rescheduling runnable on a new handler, independent of
            // loops started by earlier calls.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCamera != null) {
                        try {
                            // Passing this view routes the outcome to onAutoFocus below; camera
                            // exceptions are logged and the loop still reschedules.
                            mCamera.autoFocus(OpenCvCameraView.this);
                        } catch (Exception ex) {
                            Timber.d(ex, "Auto-focus failed");
                        }
                        // The loop ends only when mCamera is null at the time the runnable runs.
                        handler.postDelayed(this, 2000);
                    }
                }
            });
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            Timber.v("Camera focus is sharp");
        } else {
            Timber.v("Camera focus is not sharp");
        }
    }

}
