// Stand-in for Firebase ML Kit's FirebaseVisionImage (firebase-ml-vision, not served): a camera frame
// (NV21 bytes) with its metadata, read by face/FirebaseVisionFaceDetector.
package com.google.firebase.ml.vision.common;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {

    private final ByteBuffer data;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(ByteBuffer data, FirebaseVisionImageMetadata metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer data, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(data, metadata);
    }

    /** The frame's luminance turned upright: rows of width() bytes. */
    public byte[] uprightLuminance() {
        int w = metadata.width;
        int h = metadata.height;
        byte[] y = new byte[w * h];
        data.duplicate().get(y);
        int r = metadata.rotation & 3;
        if (r == 0) {
            return y;
        }
        byte[] out = new byte[w * h];
        int uw = width();
        for (int v = 0; v < height(); v++) {
            for (int u = 0; u < uw; u++) {
                int x = r == 1 ? v : r == 2 ? w - 1 - u : w - 1 - v;
                int z = r == 1 ? h - 1 - u : r == 2 ? h - 1 - v : u;
                out[v * uw + u] = y[z * w + x];
            }
        }
        return out;
    }

    public int width() {
        return (metadata.rotation & 1) == 0 ? metadata.width : metadata.height;
    }

    public int height() {
        return (metadata.rotation & 1) == 0 ? metadata.height : metadata.width;
    }
}
