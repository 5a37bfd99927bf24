package com.dorlatro.camera.sdk;

/**
 * Size of a preview frame as the camera delivers it, and the rotation in degrees (0, 90, 180 or
 * 270) that turns it upright.
 */
public class FrameMetadata {

    private final int width;
    private final int height;
    private final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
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
}
