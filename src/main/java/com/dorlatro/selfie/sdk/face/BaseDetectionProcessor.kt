package com.dorlatro.selfie.sdk.face

import android.graphics.ImageFormat
import com.dorlatro.selfie.sdk.vision.FrameMetadata
import com.dorlatro.selfie.sdk.vision.VisionImageProcessor
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseDetectionProcessor<T> : VisionImageProcessor {

    /**
     * While a detection is pending, new frames are dropped.
     */
    val busy = AtomicBoolean(false)

    /**
     * Detects images captured by the Camera.
     */
    fun detect(image: FirebaseVisionImage, metadata: FrameMetadata) {
        @Suppress("UNCHECKED_CAST")
        val task = (this as FaceDetectionProcessor).detector.detectInImage(image) as Task<T>
        // Set before the listeners are added, which may run at once. Both outcomes clear busy so
        // the next frame can be processed.
        busy.set(true)
        task.addOnSuccessListener {
            busy.set(false)
            handleResults(it, metadata)
        }.addOnFailureListener {
            busy.set(false)
            handleFailure(it)
        }
    }

    /**
     * Success callback for when the detection has finished correctly.
     */
    abstract fun handleResults(results: T, metadata: FrameMetadata)

    /**
     * Failure callback for when the detection threw an exception.
     */
    abstract fun handleFailure(e: Exception)

    /**
     * Serializes the busy check and the start of detection across caller threads.
     */
    @Synchronized
    override fun processFrame(data: ByteBuffer, metadata: FrameMetadata) {
        // A frame that arrives while busy is discarded, not queued.
        if (busy.get()) {
            return
        }

        // The buffer is read as NV21 with the frame's own size and rotation, not the squared size.
        val visionMetadata = FirebaseVisionImageMetadata.Builder()
                .setFormat(ImageFormat.NV21)
                .setWidth(metadata.width)
                .setHeight(metadata.height)
                .setRotation(metadata.rotation)
                .build()

        val image = FirebaseVisionImage.fromByteBuffer(data, visionMetadata)
        detect(image, metadata)
    }
}
