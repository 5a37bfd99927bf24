/*
 * Receives focus rectangles in view pixels, cropped grayscale MRZ regions, and selected debug
 * images.
 */
package us.melrinex.data.mrz;

import org.opencv.core.Mat;

public interface OpenCvMrzDetection$Callback {
    void onFocusArea(int vw, int vh, int left, int top, int right, int bottom);
    void onMrzRegion(Mat image);
    void onDebugImage(Mat image, OpenCvMrzDetection$DebugOption option);
}
