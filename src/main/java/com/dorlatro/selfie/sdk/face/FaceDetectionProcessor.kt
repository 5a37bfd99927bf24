/*
 * Builds one face detector from fixed options at construction, and BaseDetectionProcessor's detect
 * sends every frame through it. Successful results go to the callback, failures are only logged,
 * and stop closes the detector.
 */
package com.dorlatro.selfie.sdk.face

import android.util.Log
import com.dorlatro.selfie.sdk.camera.SelfieFragment
import com.dorlatro.selfie.sdk.vision.FrameMetadata
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions
import java.io.IOException

/**
 * A Face detection processor using the Firebase ML Kit Face Detector. It passes
 * the face detection results on to its callback.
 */
class FaceDetectionProcessor(val callback: FaceDetectionCallback)
    : BaseDetectionProcessor<List<FirebaseVisionFace>>() {

    /**
     * Assigned once in init and read by BaseDetectionProcessor.detect through a cast, so every
     * frame of this processor uses this one instance.
     */
    val detector: FirebaseVisionFaceDetector

    init {
        val options = FirebaseVisionFaceDetectorOptions.Builder()
                .setLandmarkMode(2)
                .setClassificationMode(2)
                .setPerformanceMode(2)
                .build()
        detector = FirebaseVision.getInstance().getVisionFaceDetector(options)
    }

    /**
     * An IOException from close is logged and not rethrown; detector is a val, so this processor
     * never gets a new one after stop.
     */
    override fun stop() {
        try {
            detector.close()
        } catch (e: IOException) {
            Log.e("FaceDetectionProcessor", "Exception thrown while trying to close Face Detector: " + e)
        }
    }

    /**
     * The callback is cast to SelfieFragment, so any other FaceDetectionCallback throws
     * ClassCastException here.
     */
    override fun handleResults(results: List<FirebaseVisionFace>, metadata: FrameMetadata) {
        (callback as SelfieFragment).onFacesDetected(results, metadata)
    }

    override fun handleFailure(e: Exception) {
        Log.e("FaceDetectionProcessor", "Face detection failed $e")
    }

    /**
     * Has no members, so it carries no methods of its own to call.
     */
    interface FaceDetectionCallback
}
