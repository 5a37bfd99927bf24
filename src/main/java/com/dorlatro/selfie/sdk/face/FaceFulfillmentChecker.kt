package com.dorlatro.selfie.sdk.face

import com.dorlatro.selfie.sdk.mlkit.SelfieFulfillments
import com.dorlatro.selfie.sdk.vision.FrameMetadata
import com.google.firebase.ml.vision.face.FirebaseVisionFace

class FaceFulfillmentChecker(val requirements: FaceDetectionConfig) {

    fun checkFulfillments(frameMetadata: FrameMetadata, faces: List<FirebaseVisionFace>): SelfieFulfillments {
        // With no faces, every fulfillment keeps its SelfieFulfillments default.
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

        // Only the first face is measured; any extra faces only clear singlePerson.
        val face = faces[0]

        val singlePerson = faces.size == 1
        val tooSmall = face.e() < requirements.minSize
        val inFrame = (face.f() > requirements.minScore && face.g() > requirements.minScore)
        val lookingForward = face.b() in -requirements.maxSize..requirements.maxSize &&
                             face.c() in -requirements.stepSize..requirements.stepSize
        val highEnough = faceHeightRatio(metadata, face) > requirements.mouthThreshold
        val lowEnough = faceHeightRatio(metadata, face) < requirements.noseThreshold
        val upEnough = noseOffsetRatio(metadata, face) > requirements.chinThreshold
        val downEnough = noseOffsetRatio(metadata, face) < requirements.borderThreshold

        return SelfieFulfillments(singlePerson = singlePerson, tooSmall = tooSmall,
                inFrame = inFrame, lookingForward = lookingForward,
                highEnough = highEnough, lowEnough = lowEnough,
                upEnough = upEnough, downEnough = downEnough)
    }

    /**
     * For example, a box 240 tall in a 480 frame gives 0.5.
     */
    fun faceHeightRatio(metadata: FrameMetadata, face: FirebaseVisionFace): Float {
        return (face.a().bottom - face.a().top) / metadata.height.toFloat()
    }

    /**
     * Measured up from the bottom edge: y = 120 with height 480 gives 0.75.
     */
    fun noseOffsetRatio(metadata: FrameMetadata, face: FirebaseVisionFace): Float {
        // A missing landmark gives 0, which fails upEnough whenever chinThreshold is 0 or more.
        return face.getLandmark(4)?.let {
            (metadata.height.toFloat() - it.position.y) / metadata.height.toFloat()
        } ?: 0F
    }
}
