/*
 * Turns a detection's face list into eight SelfieFulfillments flags by comparing the first face's
 * probabilities, head angles, bounding-box height and landmark 4 position with FaceDetectionConfig
 * fields. Height ratios use a square frame whose side is the shorter frame dimension. An empty
 * list gives a default SelfieFulfillments.
 */
package com.dorlatro.selfie.sdk.face

import com.dorlatro.selfie.sdk.mlkit.SelfieFulfillments
import com.dorlatro.selfie.sdk.vision.FrameMetadata
import com.google.firebase.ml.vision.face.FirebaseVisionFace

class FaceFulfillmentChecker(val requirements: FaceDetectionConfig) {

    fun checkFulfillments(frameMetadata: FrameMetadata, faces: List<FirebaseVisionFace>): SelfieFulfillments {
        // Returns before any requirement is read, so every flag keeps its default value.
        if (faces.isEmpty()) {
            return SelfieFulfillments()
        }

        // square frame using the shorter side
        val metadata = FrameMetadata.Builder()
                .setHeight(Math.min(frameMetadata.height, frameMetadata.width))
                .setWidth(Math.min(frameMetadata.height, frameMetadata.width))
                .setCameraFacing(frameMetadata.cameraFacing)
                .setRotation(frameMetadata.rotation)
                .build()

        // Only the first face is measured; any extra faces only set isOnePerson to false.
        val face = faces[0]

        val singlePerson = faces.size == 1
        val tooSmall = face.smilingProbability < requirements.minSize
        val inFrame = (face.leftEyeOpenProbability > requirements.maxSize && face.rightEyeOpenProbability > requirements.maxSize)
        // Both ranges are inclusive and symmetric: with stepSize 10, a Y angle of -10 passes and
        // 10.5 fails.
        val lookingForward = face.headEulerAngleY in -requirements.stepSize..requirements.stepSize &&
                             face.headEulerAngleZ in -requirements.eyeThreshold..requirements.eyeThreshold
        val highEnough = faceHeightRatio(metadata, face) > requirements.eyesThreshold
        val lowEnough = faceHeightRatio(metadata, face) < requirements.mouthThreshold
        val upEnough = noseOffsetRatio(metadata, face) > requirements.noseThreshold
        val downEnough = noseOffsetRatio(metadata, face) < requirements.chinThreshold

        return SelfieFulfillments(isOnePerson = singlePerson, isNoSmile = tooSmall,
                areEyesOpen = inFrame, isFaceAngleApproved = lookingForward,
                isAboveMinimumFaceHeight = highEnough, isBelowMaximumFaceHeight = lowEnough,
                isAboveMinimumEyesHeight = upEnough, isBelowMaximumEyesHeight = downEnough)
    }

    /**
     * Example: a 640x480 frame squares to height 480, so a 240-pixel-tall box gives 0.5.
     */
    fun faceHeightRatio(metadata: FrameMetadata, face: FirebaseVisionFace): Float {
        return (face.boundingBox.bottom - face.boundingBox.top) / metadata.height.toFloat()
    }

    /**
     * Measures the landmark's distance up from the bottom edge: with height 480 and y 120, (480 -
     * 120) / 480 = 0.75.
     */
    fun noseOffsetRatio(metadata: FrameMetadata, face: FirebaseVisionFace): Float {
        // A missing landmark gives 0, which fails upEnough whenever noseThreshold is 0 or more.
        return face.getLandmark(4)?.let {
            (metadata.height.toFloat() - it.position.y) / metadata.height.toFloat()
        } ?: 0F
    }
}
