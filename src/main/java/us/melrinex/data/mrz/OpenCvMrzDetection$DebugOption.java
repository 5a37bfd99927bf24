/*
 * Selects which intermediate image the detector hands to onDebugImage; NONE disables it, and
 * toString returns the label.
 */
package us.melrinex.data.mrz;

public enum OpenCvMrzDetection$DebugOption {

    NONE("NONE"),
    GRADIENT("Gradient"),
    BLACK_AND_WHITE("BW"),
    HORIZONTAL_REGIONS("Horizontal regions");

    public final String label;

    private OpenCvMrzDetection$DebugOption(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
