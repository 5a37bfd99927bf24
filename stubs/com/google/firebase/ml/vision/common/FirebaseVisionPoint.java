// Stand-in for Firebase ML Kit's FirebaseVisionPoint (firebase-ml-vision, not served): a position in the
// upright image, of which the app reads the height.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionPoint {

    private final Float y;

    public FirebaseVisionPoint(Float y) {
        this.y = y;
    }

    public Float getY() {
        return y;
    }
}
