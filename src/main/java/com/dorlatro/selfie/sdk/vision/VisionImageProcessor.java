package com.dorlatro.selfie.sdk.vision;

import java.nio.ByteBuffer;

/**
 * Each frame arrives as a ByteBuffer with its FrameMetadata.
 */
public interface VisionImageProcessor {
    /**
     * To process the given image frame.
     */
    void processFrame(ByteBuffer image, FrameMetadata frameMetadata);

    void stop();
}
