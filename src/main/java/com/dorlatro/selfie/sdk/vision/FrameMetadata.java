/*
 * An immutable description of one camera frame, made through the Builder. CameraSource fills one
 * per preview frame with the preview size, the rotation to upright and the camera facing.
 */
package com.dorlatro.selfie.sdk.vision;

/**
 * Describes a camera frame: its size, its rotation to upright in quarter turns and the facing of the
 * camera that took it.
 */
public class FrameMetadata {
    private final int width;
    private final int height;
    /**
     * As CameraSource fills it, this runs from 0 to 3: it stores angle / 90 of an angle below 360,
     * so 270 degrees gives 3.
     */
    private final int rotation;
    private final int cameraFacing;

    private FrameMetadata(int width, int height, int rotation, int cameraFacing) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.cameraFacing = cameraFacing;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    /**
     * Fields left unset stay 0. Build copies the current values, so the builder can be changed or
     * reused without touching instances already built.
     */
    public static class Builder {
        private int width;
        private int height;
        private int rotation;
        private int cameraFacing;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setCameraFacing(int cameraFacing) {
            this.cameraFacing = cameraFacing;
            return this;
        }

        public FrameMetadata build() {
            return new FrameMetadata(width, height, rotation, cameraFacing);
        }
    }
}
