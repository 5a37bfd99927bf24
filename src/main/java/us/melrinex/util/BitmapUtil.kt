package us.melrinex.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Calculates a scaling factor for the purpose of decoding an image
 *
 * The calculated scaling factor's purpose is to reduce the size of a bitmap being decoded from an image.
 * If the image is larger than the given width or height, the scaling factor is doubled as many times as
 * necessary until both scaled dimensions of the image are smaller than the given width and height.
 *
 * @param outWidth  The width of the image
 * @param outHeight The height of the image
 * @param reqWidth  The width that the decoded bitmap is expected to fit into.
 * @param reqHeight The height that the decoded bitmap is expected to fit into.
 *
 * @return The scaling factor (powers of 2)
 */
fun calculateInSampleSize(outWidth: Int, outHeight: Int, reqWidth: Int, reqHeight: Int): Int {
    var height = outHeight
    var width = outWidth
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth) {
        // Uses >= so the loop ends only when both scaled sides are strictly smaller. Example:
        // 4000x3000 into 1000x1000 gives 2, 4, then 8 (500x375).
        while (height / inSampleSize >= reqHeight || width / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}



fun decodeScaledBitmap(path: String, maxWidth: Int, maxHeight: Int): Bitmap {
    val fullSize = BitmapFactory.decodeFile(path)
    // An image that already fits is returned at full size, unscaled.
    if (fullSize.width <= maxWidth && fullSize.height <= maxHeight) {
        return fullSize
    }

    val options = BitmapFactory.Options().also {
        it.inSampleSize = calculateInSampleSize(fullSize.width, fullSize.height, maxWidth, maxHeight)
    }

    // The second decode applies the power-of-two sample size, so the result fits within maxWidth
    // and maxHeight.
    return BitmapFactory.decodeFile(path, options)

}

fun decodeImageBounds(path: String): BitmapFactory.Options {
    val options = BitmapFactory.Options().apply {
        // only decode the image bounds, not the image contents.
        inJustDecodeBounds = true
        // decodeFile saves things like height and width in the options parameter.  Using the same object allows
        // us to have all this information in one place.
        BitmapFactory.decodeFile(path, this)
    }
    // With inJustDecodeBounds no bitmap is allocated; the caller reads outWidth and outHeight from
    // these options.
    return options
}

fun createImageFile(context: Context): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    return createTempImageFile(context, "JPEG_${timeStamp}_")
}

/**
 * createTempFile adds a unique part after the prefix, so two calls in the same second still get
 * different files in the cache directory.
 */
fun createTempImageFile(context: Context, imageFileName: String): File =
    File.createTempFile(imageFileName, /* prefix */
        ".jpg", /* suffix */
        context.cacheDir /* directory */
    )
