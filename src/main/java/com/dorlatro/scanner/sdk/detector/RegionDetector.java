/*
 * Searches camera frames for long, thin regions and reports results through a Listener. process
 * crops each frame to focusRect, turns it upright, closes and thresholds it, and runs a horizontal
 * morphology pass sized by the config. It then keeps contours whose bounding boxes meet the ratio
 * and width bounds. Two or three candidates yield a highlight image and, when neighbours are
 * spaced right vertically, a crop of their union; any other count reports no regions. focusRect is
 * recomputed only on the next frame after requestFocus.
 */
package com.dorlatro.scanner.sdk.detector;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import timber.log.Timber;

public class RegionDetector {

    /**
     * Matched exactly by highlightRegions, so only pixels equal to this value in each compared
     * channel turn GREEN.
     */
    private static final Scalar WHITE = new Scalar(255, 255, 255, 1);
    private static final Scalar GREEN = new Scalar(0, 255, 0, 1);

    /**
     * Static method references passed to RotatedMat.apply; blur is passed as a lambda instead
     * because it reads this instance's parameters.
     */
    static final RotatedMat.Filter CLOSE_FILTER = RegionDetector::morphClose;
    static final RotatedMat.Filter THRESHOLD_FILTER = RegionDetector::threshold;

    private final Listener listener;
    private final DetectorConfig parameters;

    /**
     * Null until the first focus request has been handled; process passes it to crop, which reads
     * its fields, so requestFocus must come before the first process call.
     */
    private Rect focusRect;
    private Point contourOffset = new Point(0, 0);
    private boolean enabled;
    private boolean focusRequested;

    public RegionDetector(Listener listener) {
        this.listener = listener;
        parameters = DetectorConfig.defaultParameters().build();
        enabled = false;
    }

    /**
     * Spans the full mat.rows(), with a height of one sixth of that, centred on half of mat.cols(). For
     * example, mat.rows() 1200 and mat.cols() 900 give Rect(0, 350, 1200, 200). Integer division
     * truncates each step.
     */
    private void updateFocusRect(Mat mat) {
        int x = 0;
        int y = 0;
        int w = mat.rows() - x - 0;
        int h = w / 6;
        y = mat.cols() / 2 - h / 2;
        focusRect = new Rect(x, y, w, h);
    }

    private static void threshold(Mat input, Mat output) {
        Imgproc.threshold(input, output, 0.0, 255.0, 8);
    }

    private static void morphClose(Mat input, Mat output) {
        Mat element = Imgproc.getStructuringElement(2, new Size(3, 3));
        Imgproc.morphologyEx(input, output, 4, element);
    }

    /**
     * Focus is handled first so that a new focusRect applies to this same frame, and cropping
     * comes before rotating because crop maps focusRect onto the frame's own rotation.
     */
    public void process(Mat image, int rotation) {
        focusIfRequested(image);
        RotatedMat rotatedImage = new RotatedMat(image, rotation).crop(focusRect).rotateUpright();
        RotatedMat binaryImage = rotatedImage.apply(CLOSE_FILTER).apply(THRESHOLD_FILTER);
        List<Rect> contours = findRegions(binaryImage.apply((src, dst) -> blur(src, dst)).getMat());
        // Zero, one, or four or more candidates all report no regions.
        if (contours.size() < 2 || contours.size() > 3) {
            listener.onNoRegionsFound();
        } else {
            listener.onHighlightedImage(highlightRegions(binaryImage.getMat()));
            Rect regionGroup = findRegionGroup(contours, rotatedImage.getWidth());
            if (regionGroup != null) {
                // The submat is a view into the upright image's data, not a copy.
                Mat cropped = rotatedImage.getMat().submat(regionGroup);
                listener.onRegionCropped(cropped);
            }
        }
    }

    public void cancelFocus() {
        focusRequested = false;
    }

    /**
     * Clears the flag before recomputing, so each requestFocus is served by exactly one frame.
     * With the rect example above, the listener gets width 900, height 1200, left 0, top 350,
     * right 1200, bottom 550.
     */
    private void focusIfRequested(Mat rgbaMat) {
        if (focusRequested) {
            focusRequested = false;
            updateFocusRect(rgbaMat);
            Timber.d("focus");
            listener.onFocusArea(rgbaMat.cols(), rgbaMat.rows(),
                    focusRect.x, focusRect.y,
                    focusRect.x + focusRect.width, focusRect.y + focusRect.height);
        }
    }

    public void requestFocus() {
        focusRequested = true;
        contourOffset = new Point(0, 0);
    }

    /**
     * Only each contour's bounding box width and height matter here; candidates keep findContours
     * order, and findRegionGroup depends on that order.
     */
    private List<Rect> findRegions(Mat binaryImage) {
        List<MatOfPoint> contours = new ArrayList<>();
        List<Rect> regionCandidates = new ArrayList<>();

        Imgproc.findContours(binaryImage, contours, new Mat(), 2, 2, contourOffset);
        for (int j = 0; j < contours.size(); j++) {
            Rect rect = Imgproc.boundingRect(contours.get(j));
            double ratio;
            // A zero rect.height gives ratio 0 instead of infinity, and 0 fails any positive
            // regionRatioLower.
            if (rect.height != 0) {
                ratio = (double) rect.width / rect.height;
            } else {
                ratio = 0;
            }
            // Both bounds are exclusive. With the defaults, ratio must lie strictly between 15 and
            // 40, and rect.width between 0.55 and 0.98 of binaryImage.cols(): 551 to 979 when that is
            // 1000.
            if (isWithinRange(ratio, parameters.regionRatioLower(), parameters.regionRatioUpper())
                    && isWithinRange(rect.width, binaryImage.cols()* parameters.regionFractionOfScreenWidthLower(), binaryImage.cols()* parameters.regionFractionOfScreenWidthUpper())) {
                Timber.v("Found a region with ratio %s", ratio);
                regionCandidates.add(rect);
            }
        }
        return regionCandidates;
    }
    private void blur(Mat input, Mat output) {
        // The element size scales with input.cols(): 0.013 × 1000 gives 13 by 1.
        Mat element = Imgproc.getStructuringElement(0, new Size(parameters.connectedRegionSizeWidth()* input.cols(), 1));
        Imgproc.morphologyEx(input, output, 3, element);
    }


    /**
     * Walks neighbouring pairs in list order. A pair matches when the first one's y minus the
     * second's lies strictly between regionYDiffLower and regionYDiffUpper times imageWidth,
     * truncated to int: 200 and 370 for a width of 1000. The group starts at the first matching
     * pair and grows by union. It stops at the first mismatch after that, and the method returns
     * null if no pair matches.
     */
    private Rect findRegionGroup(List<Rect> regionCandidates, int imageWidth) {
        Rect regionGroup = null;
        int regionYDiffLower = (int) (imageWidth * parameters.regionYDiffLower());
        int regionYDiffUpper = (int) (imageWidth * parameters.regionYDiffUpper());
        // With width 1000 the bounds are 200 and 370; candidates with y 800, 550 and 300 differ by
        // 250 twice, so all three join one group, while y 300, 550 and 800 give -250 twice and
        // return null.
        for (int i = 0; i + 1 < regionCandidates.size(); i++) {
            Rect contour1 = regionCandidates.get(i);
            Rect contour2 = regionCandidates.get(i + 1);
            if (isWithinRange(contour1.y - contour2.y, regionYDiffLower, regionYDiffUpper)) {
                if (regionGroup == null) {
                    regionGroup = contour1;
                }
                regionGroup = union(regionGroup, contour2);
            } else {
                if (regionGroup != null) {
                    break;
                }
            }
        }
        return regionGroup;
    }

    /**
     * Builds a new 4-channel image of the input's size that is zero everywhere except GREEN where
     * the exact WHITE match set the mask; the input is left unchanged.
     */
    private Mat highlightRegions(Mat binaryImage) {
        Mat highlightedImage = Mat.zeros(binaryImage.rows(), binaryImage.cols(), CvType.CV_8UC4);
        Mat mask = new Mat();
        Core.inRange(binaryImage, WHITE, WHITE, mask);
        highlightedImage.setTo(GREEN, mask);
        return highlightedImage;
    }

    /**
     * Returns the smallest rect covering both. For (0, 0, 10, 5) and (5, 10, 10, 5), the left edge
     * is 0, the right edge max(10, 15) gives width 15, the top is 0 and the bottom max(5, 15)
     * gives height 15: (0, 0, 15, 15).
     */
    private static Rect union(Rect rect1, Rect rect2) {
        if (rect1 == null &&
                rect2 == null) {
            return new Rect(0, 0, 0, 0);
        }
        if (rect1 == null) {
            return rect2;
        }
        if (rect2 == null) {
            return rect1;
        }
        Rect um = new Rect();
        um.x = rect1.x;
        if (um.x > rect2.x) {
            um.x = rect2.x;
        }
        um.width = (rect1.x + rect1.width);
        if (um.width < rect2.x + rect2.width) {
            um.width = (rect2.x + rect2.width);
        }
        um.width += -um.x;

        um.y = rect1.y;
        if (um.y > rect2.y) {
            um.y = rect2.y;
        }
        um.height = (rect1.y + rect1.height);
        if (um.height < rect2.y + rect2.height) {
            um.height = (rect2.y + rect2.height);
        }
        um.height += -um.y;

        return um;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        synchronized (this) {
            this.enabled = enabled;
        }
    }

    private boolean isWithinRange(double value, double min, double max) {
        return value > min && value < max;
    }

    private boolean isWithinRange(double value, int min, int max) {
        return value > min && value < max;
    }

    public interface Listener {
        void onFocusArea(int width, int height, int left, int top, int right, int bottom);
        void onRegionCropped(Mat croppedImage);
        void onHighlightedImage(Mat highlightedImage);
        void onNoRegionsFound();
    }

}
