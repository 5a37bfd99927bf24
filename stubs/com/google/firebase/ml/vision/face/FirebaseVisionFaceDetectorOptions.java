// Stand-in for Firebase ML Kit's FirebaseVisionFaceDetectorOptions (firebase-ml-vision, not served): the
// detector's modes; the stand-in detector finds faces the same way whatever they are.
package com.google.firebase.ml.vision.face;

public class FirebaseVisionFaceDetectorOptions {

    private FirebaseVisionFaceDetectorOptions() {
    }

    public static class Builder {
        public Builder setLandmarkMode(int landmarkMode) {
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions();
        }
    }
}
