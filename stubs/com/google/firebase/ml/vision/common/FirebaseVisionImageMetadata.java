// Stand-in for Firebase ML Kit's FirebaseVisionImageMetadata (firebase-ml-vision, not served): the
// format, size and rotation (in quarter turns clockwise to upright) of a camera frame.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {

    final int format;
    final int width;
    final int height;
    final int rotation;

    private FirebaseVisionImageMetadata(Builder builder) {
        format = builder.format;
        width = builder.width;
        height = builder.height;
        rotation = builder.rotation;
    }

    public static class Builder {
        private int format;
        private int width;
        private int height;
        private int rotation;

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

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

        public FirebaseVisionImageMetadata build() {
            return new FirebaseVisionImageMetadata(this);
        }
    }
}
