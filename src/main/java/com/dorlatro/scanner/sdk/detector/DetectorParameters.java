/*
 * Holds one immutable copy of the nine detection thresholds behind the DetectorConfig accessors,
 * with value-based equals, hashCode and toString. Instances come only from the nested builder,
 * whose boxed fields start null so an unset threshold can be told apart from zero. build checks
 * every field, throws one exception listing all unset names, and otherwise passes the unboxed
 * values to the private constructor.
 */
package com.dorlatro.scanner.sdk.detector;

/**
 * Immutable set of region detection thresholds.
 */
final class DetectorParameters extends DetectorConfig {

    /**
     * Set once in the constructor and read only through the accessors below; with no setters, an
     * instance's values are fixed once build returns it.
     */
    private final int regionRatioLower;
    private final int regionRatioUpper;
    private final double regionXDiffUpper;
    private final double regionWidthDiffUpper;
    private final double connectedRegionSizeWidth;
    private final double regionFractionOfScreenWidthLower;
    private final double regionFractionOfScreenWidthUpper;
    private final double regionYDiffLower;
    private final double regionYDiffUpper;

    /**
     * Private, so build is the only caller in this code; the primitive parameters mean the
     * builder's boxed values are unboxed at the call.
     */
    private DetectorParameters(int regionRatioLower, int regionRatioUpper, double regionXDiffUpper,
                               double regionWidthDiffUpper, double connectedRegionSizeWidth,
                               double regionFractionOfScreenWidthLower, double regionFractionOfScreenWidthUpper,
                               double regionYDiffLower, double regionYDiffUpper) {
        this.regionRatioLower = regionRatioLower;
        this.regionRatioUpper = regionRatioUpper;
        this.regionXDiffUpper = regionXDiffUpper;
        this.regionWidthDiffUpper = regionWidthDiffUpper;
        this.connectedRegionSizeWidth = connectedRegionSizeWidth;
        this.regionFractionOfScreenWidthLower = regionFractionOfScreenWidthLower;
        this.regionFractionOfScreenWidthUpper = regionFractionOfScreenWidthUpper;
        this.regionYDiffLower = regionYDiffLower;
        this.regionYDiffUpper = regionYDiffUpper;
    }

    /**
     * Each accessor below returns its field unchanged; build has already ensured every one was
     * explicitly set.
     */
    @Override
    int regionRatioLower() {
        return regionRatioLower;
    }

    @Override
    int regionRatioUpper() {
        return regionRatioUpper;
    }

    @Override
    double regionXDiffUpper() {
        return regionXDiffUpper;
    }

    @Override
    double regionWidthDiffUpper() {
        return regionWidthDiffUpper;
    }

    @Override
    double connectedRegionSizeWidth() {
        return connectedRegionSizeWidth;
    }

    @Override
    double regionFractionOfScreenWidthLower() {
        return regionFractionOfScreenWidthLower;
    }

    @Override
    double regionFractionOfScreenWidthUpper() {
        return regionFractionOfScreenWidthUpper;
    }

    @Override
    double regionYDiffLower() {
        return regionYDiffLower;
    }

    @Override
    double regionYDiffUpper() {
        return regionYDiffUpper;
    }

    /**
     * Accepts any DetectorConfig, not only this class, and compares through its accessors. Doubles
     * are compared by bit pattern, so two NaN values count as equal while 0.0 and -0.0 do not,
     * unlike with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DetectorConfig) {
            DetectorConfig that = (DetectorConfig) o;
            return regionRatioLower == that.regionRatioLower()
                    && regionRatioUpper == that.regionRatioUpper()
                    && Double.doubleToLongBits(regionXDiffUpper) == Double.doubleToLongBits(that.regionXDiffUpper())
                    && Double.doubleToLongBits(regionWidthDiffUpper) == Double.doubleToLongBits(that.regionWidthDiffUpper())
                    && Double.doubleToLongBits(connectedRegionSizeWidth) == Double.doubleToLongBits(that.connectedRegionSizeWidth())
                    && Double.doubleToLongBits(regionFractionOfScreenWidthLower) == Double.doubleToLongBits(that.regionFractionOfScreenWidthLower())
                    && Double.doubleToLongBits(regionFractionOfScreenWidthUpper) == Double.doubleToLongBits(that.regionFractionOfScreenWidthUpper())
                    && Double.doubleToLongBits(regionYDiffLower) == Double.doubleToLongBits(that.regionYDiffLower())
                    && Double.doubleToLongBits(regionYDiffUpper) == Double.doubleToLongBits(that.regionYDiffUpper());
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
     * the field, with int overflow wrapping silently. Each double is hashed from the same bit
     * pattern that equals compares, so equal configs always hash equally.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= regionRatioLower;
        h *= 1000003;
        h ^= regionRatioUpper;
        h *= 1000003;
        // The 64 bits fold into 32 by XORing the high half into the low half before the int cast
        // keeps the low 32 bits; for 1.0, whose bits are 0x3FF0000000000000, this gives
        // 0x3FF00000.
        h ^= (int) ((Double.doubleToLongBits(regionXDiffUpper) >>> 32) ^ Double.doubleToLongBits(regionXDiffUpper));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(regionWidthDiffUpper) >>> 32) ^ Double.doubleToLongBits(regionWidthDiffUpper));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(connectedRegionSizeWidth) >>> 32) ^ Double.doubleToLongBits(connectedRegionSizeWidth));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(regionFractionOfScreenWidthLower) >>> 32) ^ Double.doubleToLongBits(regionFractionOfScreenWidthLower));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(regionFractionOfScreenWidthUpper) >>> 32) ^ Double.doubleToLongBits(regionFractionOfScreenWidthUpper));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(regionYDiffLower) >>> 32) ^ Double.doubleToLongBits(regionYDiffLower));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(regionYDiffUpper) >>> 32) ^ Double.doubleToLongBits(regionYDiffUpper));
        return h;
    }

    /**
     * Lists all nine fields in declaration order; doubles print through Java's default conversion,
     * so 1 appears as 1.0.
     */
    @Override
    public String toString() {
        return "Parameter{regionRatioLower=" + regionRatioLower + ", regionRatioUpper=" + regionRatioUpper
                + ", regionXDiffUpper=" + regionXDiffUpper
                + ", regionWidthDiffUpper=" + regionWidthDiffUpper + ", connectedRegionSizeWidth=" + connectedRegionSizeWidth
                + ", regionFractionOfScreenWidthLower=" + regionFractionOfScreenWidthLower
                + ", regionFractionOfScreenWidthUpper=" + regionFractionOfScreenWidthUpper
                + ", regionYDiffLower=" + regionYDiffLower + ", regionYDiffUpper=" + regionYDiffUpper + "}";
    }

    /**
     * Collects thresholds one setter at a time; each setter overwrites any earlier value and
     * returns this, so calls may repeat or come in any order before build.
     */
    static final class DetectorParametersBuilder extends DetectorConfig.ParametersBuilder {
        /**
         * Boxed types, so null marks a threshold that was never set, while a set zero stays
         * distinct from missing.
         */
        private Integer regionRatioLower;
        private Integer regionRatioUpper;
        private Double regionXDiffUpper;
        private Double regionWidthDiffUpper;
        private Double connectedRegionSizeWidth;
        private Double regionFractionOfScreenWidthLower;
        private Double regionFractionOfScreenWidthUpper;
        private Double regionYDiffLower;
        private Double regionYDiffUpper;

        DetectorConfig.ParametersBuilder setRegionFractionOfScreenWidthLower(double v) {
            regionFractionOfScreenWidthLower = v;
            return this;
        }

        @Override
        DetectorConfig.ParametersBuilder setRegionYDiffLower(double v) {
            regionYDiffLower = v;
            return this;
        }

        @Override
        DetectorConfig.ParametersBuilder setRegionYDiffUpper(double v) {
            regionYDiffUpper = v;
            return this;
        }

        @Override
        DetectorConfig.ParametersBuilder setRegionRatioLower(int v) {
            regionRatioLower = v;
            return this;
        }

        @Override
        DetectorConfig.ParametersBuilder setRegionRatioUpper(int v) {
            regionRatioUpper = v;
            return this;
        }

        @Override
        DetectorConfig.ParametersBuilder setRegionXDiffUpper(double v) {
            regionXDiffUpper = v;
            return this;
        }

        @Override
        DetectorConfig.ParametersBuilder setRegionWidthDiffUpper(double v) {
            regionWidthDiffUpper = v;
            return this;
        }

        @Override
        DetectorConfig.ParametersBuilder setConnectedRegionSizeWidth(double v) {
            connectedRegionSizeWidth = v;
            return this;
        }

        @Override
        DetectorConfig.ParametersBuilder setRegionFractionOfScreenWidthUpper(double v) {
            regionFractionOfScreenWidthUpper = v;
            return this;
        }

        /**
         * Every field is checked before anything is thrown, so one exception names all missing
         * thresholds rather than only the first.
         */
        @Override
        DetectorConfig build() {
            // Each missing name is appended with a leading space; if only regionRatioUpper and
            // regionYDiffLower are unset, the message becomes Missing required properties:
            // regionRatioUpper regionYDiffLower.
            String missing = "";
            if (regionRatioLower == null) {
                missing += " regionRatioLower";
            }
            if (regionRatioUpper == null) {
                missing += " regionRatioUpper";
            }
            if (regionXDiffUpper == null) {
                missing += " regionXDiffUpper";
            }
            if (regionWidthDiffUpper == null) {
                missing += " regionWidthDiffUpper";
            }
            if (connectedRegionSizeWidth == null) {
                missing += " connectedRegionSizeWidth";
            }
            if (regionFractionOfScreenWidthLower == null) {
                missing += " regionFractionOfScreenWidthLower";
            }
            if (regionFractionOfScreenWidthUpper == null) {
                missing += " regionFractionOfScreenWidthUpper";
            }
            if (regionYDiffLower == null) {
                missing += " regionYDiffLower";
            }
            if (regionYDiffUpper == null) {
                missing += " regionYDiffUpper";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reaching this call means no name was appended, so all nine boxed fields are non-null
            // and unboxing them cannot throw.
            return new DetectorParameters(regionRatioLower, regionRatioUpper, regionXDiffUpper,
                    regionWidthDiffUpper, connectedRegionSizeWidth, regionFractionOfScreenWidthLower,
                    regionFractionOfScreenWidthUpper, regionYDiffLower, regionYDiffUpper);
        }
    }

}
