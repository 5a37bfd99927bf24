// Stand-in for Firebase ML Kit's FirebaseVisionFaceLandmark (firebase-ml-vision, not served): a landmark's
// position, with the library's type number of the one landmark the app asks for.
package com.google.firebase.ml.vision.face;

import com.google.firebase.ml.vision.common.FirebaseVisionPoint;

public class FirebaseVisionFaceLandmark {

    public static final int LEFT_EYE = 4;

    private final FirebaseVisionPoint position;

    FirebaseVisionFaceLandmark(FirebaseVisionPoint position) {
        this.position = position;
    }

    public FirebaseVisionPoint getPosition() {
        return position;
    }
}
