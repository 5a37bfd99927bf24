/*
 * Immutable set of face detection settings (a size range, a step size and five feature
 * thresholds), where a bit mask picks which constructor arguments fall back to built-in defaults.
 */
package com.dorlatro.selfie.sdk.face;

public final class FaceDetectionConfig {
    public final double minSize;
    public final double maxSize;
    public final double stepSize;
    public final double eyeThreshold;
    public final double eyesThreshold;
    public final double mouthThreshold;
    public final double noseThreshold;
    public final double chinThreshold;

    // Each set bit of the mask replaces the matching argument with its default value.
    public FaceDetectionConfig(double min, double max, double factor, double threshold1, double threshold2, double threshold3, double threshold4, double threshold5, int masked) {
        // Example: masked = 5 sets bits 1 and 4, so min becomes 0.1 and factor becomes 10.0 while
        // the caller's max and thresholds stay; masked = 0 keeps every argument and 255 takes
        // every default.
        if ((masked & 1) != 0) {
            min = 0.1D;
        }

        if ((masked & 2) != 0) {
            max = 0.5D;
        }

        if ((masked & 4) != 0) {
            factor = 10.0D;
        }

        if ((masked & 8) != 0) {
            threshold1 = 10.0D;
        }

        if ((masked & 16) != 0) {
            threshold2 = 0.48D;
        }

        if ((masked & 32) != 0) {
            threshold3 = 0.71D;
        }

        if ((masked & 64) != 0) {
            threshold4 = 0.54D;
        }

        // Bit 128 is the highest bit checked, so any higher bits set in masked have no effect.
        if ((masked & 128) != 0) {
            threshold5 = 0.71D;
        }

        this.minSize = min;
        this.maxSize = max;
        this.stepSize = factor;
        this.eyeThreshold = threshold1;
        this.eyesThreshold = threshold2;
        this.mouthThreshold = threshold3;
        this.noseThreshold = threshold4;
        this.chinThreshold = threshold5;
    }

    public final double getMaxSize() {
        return this.maxSize;
    }

    public final double getStepSize() {
        return this.stepSize;
    }

    public final double getEyeThreshold() {
        return this.eyeThreshold;
    }
}
