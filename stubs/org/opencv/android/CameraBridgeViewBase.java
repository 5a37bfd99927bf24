// Stand-in for OpenCV's Android camera view base (org.opencv:opencv, org.opencv.android): the
// listener a frame processor implements and the frame it is handed. OpenCV's core and imgproc come
// from the served org.openpnp:opencv, which has no org.opencv.android.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.opencv.core.Mat;

public abstract class CameraBridgeViewBase extends SurfaceView {

    public CameraBridgeViewBase(Context context, int cameraId) {
        super(context);
    }

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    public interface CvCameraViewFrame {
        Mat rgba();
    }
}
