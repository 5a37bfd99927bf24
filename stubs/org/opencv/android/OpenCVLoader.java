// Stand-in for OpenCV for Android's org.opencv.android.OpenCVLoader, whose natives load only on
// Android: initDebug loads the Linux natives that org.openpnp:opencv ships (x86_64 and ARMv8).
package org.opencv.android;

public class OpenCVLoader {

    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
