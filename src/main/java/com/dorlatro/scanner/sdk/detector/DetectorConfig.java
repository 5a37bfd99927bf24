/*
 * Declares the region detection thresholds as package-private abstract accessors, paired with an
 * abstract builder that collects them and produces a config. defaultParameters hands out a
 * concrete builder already holding a value for each of the nine thresholds, so a caller can
 * override some and then call build. Each builder setter returns the builder, so calls chain.
 */
package com.dorlatro.scanner.sdk.detector;

abstract class DetectorConfig {

    public static DetectorConfig.ParametersBuilder defaultParameters() {
        // setRegionFractionOfScreenWidthLower comes first because only the concrete builder
        // declares it; it returns the abstract ParametersBuilder type, and the remaining chained
        // calls resolve on that type.
        return new DetectorParameters.DetectorParametersBuilder()
                .setRegionFractionOfScreenWidthLower(0.55d)
                .setRegionFractionOfScreenWidthUpper(0.98d)
                .setRegionYDiffLower(0.2d)
                .setRegionYDiffUpper(0.37d)
                .setRegionRatioLower(15)
                .setRegionRatioUpper(40)
                .setRegionXDiffUpper(1d)
                .setRegionWidthDiffUpper(1d)
                .setConnectedRegionSizeWidth(0.013d);
    }

    abstract int regionRatioLower();
    abstract int regionRatioUpper();

    abstract double regionXDiffUpper();
    abstract double regionWidthDiffUpper();

    abstract double connectedRegionSizeWidth();

    abstract double regionFractionOfScreenWidthLower();
    abstract double regionFractionOfScreenWidthUpper();

    abstract double regionYDiffLower();
    abstract double regionYDiffUpper();

    abstract static class ParametersBuilder {
        abstract ParametersBuilder setRegionXDiffUpper(double v);
        abstract ParametersBuilder setRegionRatioLower(int v);
        abstract ParametersBuilder setRegionWidthDiffUpper(double v);
        abstract ParametersBuilder setRegionRatioUpper(int v);
        abstract ParametersBuilder setConnectedRegionSizeWidth(double v);
        abstract ParametersBuilder setRegionFractionOfScreenWidthUpper(double v);
        abstract ParametersBuilder setRegionYDiffLower(double v);
        abstract ParametersBuilder setRegionYDiffUpper(double v);
        abstract DetectorConfig build();
    }

}
