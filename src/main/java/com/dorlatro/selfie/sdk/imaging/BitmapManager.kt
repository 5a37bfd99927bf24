package com.dorlatro.selfie.sdk.imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object BitmapManager {
    suspend fun saveBitmap(
        bytes: ByteArray,
        mirror: Boolean,
        rotation: Float,
        file: File,
        callback: SelfieCallback
    ) {
        withContext(Dispatchers.IO) {
            try {
                // The file is created or truncated before decoding starts, so a later failure
                // leaves it empty or partly written.
                FileOutputStream(file.path).use { stream ->
                    /**
                     * Bitmap pipeline:
                     *      1. Decode the bytes to a bitmap.
                     *      2. Optionally mirror the bitmap, then rotate it.
                     *      3. Crop the bitmap to a square.
                     *      4. Resize the bitmap if it is wider than the desired dimensions.
                     *      5. Write the bitmap as JPEG to the output stream opened on the file.
                     *
                     * Each stage recycles the bitmap it no longer needs. A cancelled job is only logged,
                     * any other failure is reported to the callback.
                     */
                    val decoded = decodeBitmap(bytes)
                    val transformed = transform(decoded, mirror, rotation)
                    val cropped = centerCrop(transformed)
                    writeJpeg(bitmap = cropped, maxSize = 1200, quality = 80, stream = stream)
                    callback.onSuccess()
                }
            } catch (t: Throwable) {
                if (t is CancellationException) {
                    Log.d("BitmapManager", "BitmapManager job cancelled")
                } else {
                    callback.onFailure()
                }
            }
        }
    }

    suspend fun decodeBitmap(bytes: ByteArray): Bitmap = withContext(Dispatchers.IO) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    suspend fun transform(bitmap: Bitmap, mirror: Boolean, rotation: Float): Bitmap =
        withContext(Dispatchers.IO) {
            val matrix = Matrix()
            if (mirror) {
                matrix.postScale(-1f, 1f)
            }
            // Scaling is posted before rotating, so the mirror is applied first. Swapping the
            // order changes the result for 90 and 270 degree rotations.
            matrix.postRotate(rotation)
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The input bitmap is consumed here, so callers must not use it after this call.
            bitmap.recycle()
            rotated
        }

    suspend fun centerCrop(bitmap: Bitmap): Bitmap = withContext(Dispatchers.IO) {
        val width = bitmap.width
        val height = bitmap.height
        // Portrait and square bitmaps keep the top square rather than a vertically centred one.
        // Landscape bitmaps are centred: for 1600x1200, startX is 200 and the crop is 1200x1200.
        val squared = if (width <= height) {
            Bitmap.createBitmap(bitmap, 0, 0, width, width)
        } else {
            val startX = (width - height) / 2
            Bitmap.createBitmap(bitmap, startX, 0, height, height)
        }
        bitmap.recycle()
        squared
    }

    suspend fun writeJpeg(bitmap: Bitmap, maxSize: Int, quality: Int, stream: FileOutputStream) =
        withContext(Dispatchers.IO) {

            // If the bitmap is no wider than the desired output size then simply output it. Otherwise
            // scale it to the desired output size and recycle the original.
            val output = if (bitmap.width <= maxSize) {
                bitmap
            } else {
                // The input is already square from centerCrop, so scaling both sides to maxSize
                // keeps its proportions. For example, 3000x3000 becomes 1200x1200.
                val resized = Bitmap.createScaledBitmap(bitmap, maxSize, maxSize, true)
                bitmap.recycle()
                resized
            }

            output.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            output.recycle()
        }
}
