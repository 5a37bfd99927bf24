/*
 * Finds the two text lines of a machine readable zone in camera frames and hands the cropped
 * grayscale region to a callback. The listener built in the constructor forwards every frame to
 * processFrame and sets focusPending on start, so the first unpaused frame after start asks the
 * callback to focus on the search region. processFrame crops the bottom quarter of the frame and
 * runs a gradient, threshold and horizontal closing chain. It keeps contour boxes that pass the
 * aspect-ratio and width limits and pairs neighbouring boxes whose vertical gap is in range. The
 * frame is returned with the region outlined in white, orange or green.
 */
package us.melrinex.data.mrz;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.CameraBridgeViewBase.CvCameraViewFrame;
import org.opencv.android.CameraBridgeViewBase.CvCameraViewListener2;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import timber.log.Timber;

public class OpenCvMrzDetection {
    private static final Scalar whiteColor = new Scalar(255, 255, 255, 255);
    private static final Scalar orangeColor = new Scalar(255, 162, 0, 255);
    private static final Scalar greenColor = new Scalar(0, 255, 0, 255);

    /**
     * The ratio is integer-divided, so a 300x14 box gives 21 and passes 20 < 21 < 35; width must
     * also lie strictly between 55% and 98% of the region width.
     */
    private int minAspectRatio = 20;
    private int maxAspectRatio = 35;
    private double minWidthFraction = 0.55;
    private double maxWidthFraction = 0.98;
    /**
     * Gap limits are fractions of region height; for a region 166 rows high they allow gaps
     * strictly between 33 and 61 rows.
     */
    private double minYGapFraction = 0.2;
    private double maxYGapFraction = 0.37;
    /**
     * A wider kernel merges characters that are further apart into one line region.
     */
    private int kernelWidth = 15;

    /**
     * While true, frames are only outlined in green, and no detection or callbacks run.
     */
    private boolean paused = false;

    private final OpenCvMrzDetection$Callback callback;

    private final CvCameraViewListener2 listener;

    private OpenCvMrzDetection$DebugOption debugOption = OpenCvMrzDetection$DebugOption.NONE;

    /**
     * Set on camera start and cleared after one focus request, so focus is requested once per
     * start.
     */
    boolean focusPending;

    public OpenCvMrzDetection(OpenCvMrzDetection$Callback callback) {
        this.callback = callback;
        this.listener = new CvCameraViewListener2() {
            @Override
            public void onCameraViewStarted(int width, int height) {
                Timber.v("OpenCv camera view started");
                focusPending = true;
            }

            @Override
            public void onCameraViewStopped() {
                Timber.v("OpenCv camera view stopped");
                focusPending = false;
            }

            @Override
            public Mat onCameraFrame(CvCameraViewFrame inputFrame) {
                return processFrame(inputFrame);
            }
        };
    }

    /**
     * The same listener instance is always returned; register it with the camera view so frames
     * reach processFrame.
     */
    public CvCameraViewListener2 getListener() {
        return listener;
    }

    public Mat processFrame(CvCameraViewFrame inputFrame) {

        final Mat grayImage;

        Size morphSize = new Size(3, 3);

        Mat rgbaImage = inputFrame.rgba();

        // For a 1280x720 frame the margins are 7 and 64, giving a region at x=64, y=547 that is
        // 1152 wide and 166 high.
        final int marginVertical = 1 * rgbaImage.rows() / 100;
        final int marginHorizontal = 5 * rgbaImage.cols() / 100;

        Rect roiRect = new Rect(marginHorizontal, rgbaImage.rows() * 3 / 4 + marginVertical,
                rgbaImage.cols() - marginHorizontal - marginHorizontal,
                rgbaImage.rows() / 4 - marginVertical - marginVertical);

        if(paused) {
            drawRegion(rgbaImage, roiRect, greenColor);
        } else {
            // pass rect to focus the camera on it
            if(focusPending) {
                Timber.d("focus");
                // Right and bottom are passed as edges, not sizes, together with the full frame
                // size.
                callback.onFocusArea(rgbaImage.cols(), rgbaImage.rows(),
                        roiRect.x, roiRect.y, roiRect.x + roiRect.width, roiRect.y + roiRect.height);
                focusPending = false;
            }

            // track mrz region: gray image of the region of interest
            grayImage = new Mat(roiRect.width, roiRect.height, CvType.CV_8UC1);
            Mat roiImage = rgbaImage.submat(roiRect);
            Imgproc.cvtColor(roiImage, grayImage, 6);
            // The submat shares pixels with the frame, so only its header is released once the
            // gray copy exists.
            roiImage.release();

            // morphological gradient with a small elliptic kernel
            Mat grad = new Mat();
            Imgproc.morphologyEx(grayImage, grad, 4,
                    Imgproc.getStructuringElement(2, morphSize));

            // binarize with an automatically chosen threshold
            Mat thrGrad = new Mat();
            Imgproc.threshold(grad, thrGrad, 0.0, 255.0,
                    8);

            // close horizontally so that each text line becomes one region
            Mat morphGrad = new Mat();
            // One row high and kernelWidth wide, this kernel joins marks only along a row, so
            // separate text lines stay separate regions.
            Mat verticalStructure =
                    Imgproc.getStructuringElement(0, new Size(kernelWidth, 1.0));
            Imgproc.morphologyEx(thrGrad, morphGrad, 3,
                    verticalStructure);

            verticalStructure.release();

            List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
            // Contour boxes are in region coordinates, which is why the crop below is taken from
            // grayImage rather than from the frame.
            Imgproc.findContours(morphGrad, contours, new Mat(),
                    2, 2,
                    new Point(0.0, 0.0));

            List<Rect> mrzCandidates = new ArrayList<Rect>();
            Rect candRect;
            double ratio;
            for (int i = 0; i < contours.size(); i++) {
                candRect = Imgproc.boundingRect(contours.get(i));
                ratio = 0;
                // A zero-height box keeps ratio 0, which fails the default minimum of 20, instead
                // of dividing by zero.
                if(candRect.height != 0) {
                    ratio = candRect.width / candRect.height;
                }
                if(ratio > minAspectRatio && ratio < maxAspectRatio &&
                        candRect.width > morphGrad.cols() * minWidthFraction &&
                        candRect.width < morphGrad.cols() * maxWidthFraction) {
                    Timber.v("Found a region with ratio %s", ratio);
                    mrzCandidates.add(candRect);
                }
            }

            Scalar resultColor;
            // Fewer than two or more than five candidates counts as no MRZ and stays white; orange
            // means only that the count was plausible, not that a pair was found.
            if(mrzCandidates.size() < 2 || mrzCandidates.size() > 5) {
                resultColor = whiteColor;
            } else {
                resultColor = orangeColor;
                Rect rect1, rect2;
                Rect unionRect;
                int h = morphGrad.rows();
                int minYGap = (int) (h * minYGapFraction);
                int maxYGap = (int) (h * maxYGapFraction);
                // Only neighbours in contour order are paired. rect1.y - rect2.y must be positive,
                // so the earlier contour must have the larger b.
                for(int i = 0; i + 1 < mrzCandidates.size(); i++) {
                    rect1 = mrzCandidates.get(i);
                    rect2 = mrzCandidates.get(i + 1);
                    // With a 166-row region, boxes at y=120 then y=80 give yGap 40, inside 33..61,
                    // so the pair is accepted.
                    int yGap = rect1.y - rect2.y;
                    if (yGap > minYGap && yGap < maxYGap) {
                        // For (10,80,300,14) and (12,120,298,14) the union is x=10, y=80, width
                        // 300, height 54.
                        unionRect = unionRect(rect1, rect2);
                        Timber.v("Found MRZ region: width=%s, height=%s, yDifference=%s",
                                unionRect.width, unionRect.height, rect1.y - rect2.y);
                        Mat mrzImage = grayImage.submat(unionRect);
                        callback.onMrzRegion(mrzImage);
                        grayImage.release();
                        // At most one region is reported per frame: the first qualifying neighbour
                        // pair.
                        break;
                    }
                }

            }

            // Debug images are passed before the releases below, so the receiver must use or copy
            // them within the callback.
            if(debugOption != OpenCvMrzDetection$DebugOption.NONE) {
                Mat debugImage = null;
                if (debugOption == OpenCvMrzDetection$DebugOption.GRADIENT) {
                    debugImage = grad;
                } else if (debugOption == OpenCvMrzDetection$DebugOption.BLACK_AND_WHITE) {
                    debugImage = thrGrad;
                } else if (debugOption == OpenCvMrzDetection$DebugOption.HORIZONTAL_REGIONS) {
                    debugImage = morphGrad;
                }
                if (debugImage != null) {
                    callback.onDebugImage(debugImage, debugOption);
                }
            }

            // Intermediate Mats are released every frame; only rgbaImage, the frame's own buffer,
            // is drawn on and returned for display.
            grad.release();
            thrGrad.release();
            morphGrad.release();
            grayImage.release();
            drawRegion(rgbaImage, roiRect, resultColor);
        }

        return rgbaImage;
    }

    private void drawRegion(Mat rgbaImage, Rect region, Scalar color) {
        // The outline is inset by 3% of frame height and width, which is 21 and 38 pixels for a
        // 1280x720 frame, and drawn 2 pixels thick.
        final int marginVertical = 3 * rgbaImage.rows() / 100;
        final int marginHorizontal = 3 * rgbaImage.cols() / 100;
        Point topLeft = new Point(region.x + marginHorizontal,
                region.y + marginVertical);
        Point bottomRight = new Point(
                region.x + region.width - marginHorizontal,
                region.y + region.height - marginVertical);
        Imgproc.rectangle(rgbaImage, topLeft, bottomRight,
                color, 2);
    }

    /**
     * Takes the minimum left and top edges and the maximum right and bottom edges, then converts
     * them back to width and height. A single null input returns the other, and two nulls give an
     * empty rectangle at the origin.
     */
    private static Rect unionRect(Rect first, Rect second) {
        Rect result = null;
        if(first != null && second != null) {
            result = new Rect();
            result.x = first.x;
            if(result.x > second.x) {
                result.x = second.x;
            }
            result.width = first.x + first.width;
            if(result.width < second.x + second.width) {
                result.width = second.x + second.width;
            }
            result.width -= result.x;

            result.y = first.y;
            if(result.y > second.y) {
                result.y = second.y;
            }
            result.height = first.y + first.height;
            if(result.height < second.y + second.height) {
                result.height = second.y + second.height;
            }
            result.height -= result.y;
        } else if(first != null) {
            result = first;
        } else if(second != null) {
            result = second;
        } else {
            result = new Rect(0, 0, 0, 0);
        }
        return result;
    }

    /**
     * The bitmap matches the Mat's column and row counts, and its pixels are filled by
     * Utils.matToBitmap.
     */
    public static Bitmap toBitmap(Mat src) {
        Bitmap bitmap = Bitmap.createBitmap(src.cols(), src.rows(),
                Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(src, bitmap);
        return bitmap;
    }

    public int getMinAspectRatio() {
        return minAspectRatio;
    }

    public int getMaxAspectRatio() {
        return maxAspectRatio;
    }

    public double getMinWidthFraction() {
        return minWidthFraction;
    }

    public double getMaxWidthFraction() {
        return maxWidthFraction;
    }

    public double getMinYGapFraction() {
        return minYGapFraction;
    }

    public double getMaxYGapFraction() {
        return maxYGapFraction;
    }

    public int getKernelWidth() {
        return kernelWidth;
    }

    /**
     * processFrame reads these fields on each frame, so changes apply to later frames; no setter
     * checks ranges or min/max order.
     */
    public void setMinAspectRatio(int minAspectRatio) {
        this.minAspectRatio = minAspectRatio;
    }

    public void setMaxAspectRatio(int maxAspectRatio) {
        this.maxAspectRatio = maxAspectRatio;
    }

    public void setMinWidthFraction(double minWidthFraction) {
        this.minWidthFraction = minWidthFraction;
    }

    public void setMaxWidthFraction(double maxWidthFraction) {
        this.maxWidthFraction = maxWidthFraction;
    }

    public void setMinYGapFraction(double minYGapFraction) {
        this.minYGapFraction = minYGapFraction;
    }

    public void setMaxYGapFraction(double maxYGapFraction) {
        this.maxYGapFraction = maxYGapFraction;
    }

    public void setKernelWidth(int kernelWidth) {
        this.kernelWidth = kernelWidth;
    }

    /**
     * Choosing NONE stops onDebugImage calls.
     */
    public void setDebugOption(OpenCvMrzDetection$DebugOption debugOption) {
        this.debugOption = debugOption;
    }

    /**
     * When paused, processFrame skips detection and focus requests and draws the green outline.
     */
    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }
}
