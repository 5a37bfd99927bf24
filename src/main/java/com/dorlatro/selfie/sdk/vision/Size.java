package com.dorlatro.selfie.sdk.vision;

/**
 * A width and height in pixels, such as the camera's preview size.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
