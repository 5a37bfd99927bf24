// Stand-in for OpenCV's Android camera view (org.opencv:opencv, org.opencv.android.JavaCameraView):
// a CameraBridgeViewBase that keeps the android.hardware.Camera it shows in mCamera.
package org.opencv.android;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

public class JavaCameraView extends CameraBridgeViewBase {

    protected Camera mCamera;

    public JavaCameraView(Context context, int cameraId) {
        super(context, cameraId);
    }

    public JavaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
