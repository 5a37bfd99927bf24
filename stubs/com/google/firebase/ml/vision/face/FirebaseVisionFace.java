// Stand-in for Firebase ML Kit's FirebaseVisionFace (firebase-ml-vision, not served): a face found by
// FirebaseVisionFaceDetector (the stand-in). Landmarks are placed by a face's usual proportions in its box;
// smiling and eyes open are not classified and read UNCOMPUTED_PROBABILITY, as the library's do when not
// computed.
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

import com.google.firebase.ml.vision.common.FirebaseVisionPoint;

public class FirebaseVisionFace {

    public static final float UNCOMPUTED_PROBABILITY = -1.0F;

    private final Rect boundingBox;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;

    FirebaseVisionFace(Rect boundingBox, float headEulerAngleY, float headEulerAngleZ) {
        this.boundingBox = boundingBox;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    public float getSmilingProbability() {
        return UNCOMPUTED_PROBABILITY;
    }

    public float getLeftEyeOpenProbability() {
        return UNCOMPUTED_PROBABILITY;
    }

    public float getRightEyeOpenProbability() {
        return UNCOMPUTED_PROBABILITY;
    }

    /** The eyes lie at 40% of the box's height; other landmarks are not placed. */
    public FirebaseVisionFaceLandmark getLandmark(int landmarkType) {
        if (landmarkType != FirebaseVisionFaceLandmark.LEFT_EYE) {
            return null;
        }
        return new FirebaseVisionFaceLandmark(new FirebaseVisionPoint(boundingBox.top + 0.4F * boundingBox.height()));
    }
}
