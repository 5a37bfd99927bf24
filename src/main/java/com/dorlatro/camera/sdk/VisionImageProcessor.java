package com.dorlatro.camera.sdk;

import java.nio.ByteBuffer;

/**
 * Receives the camera's preview frames (NV21) one at a time.
 */
public interface VisionImageProcessor {

    void process(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    void stop();
}
