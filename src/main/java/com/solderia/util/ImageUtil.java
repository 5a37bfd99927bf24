/*
 * Creates uniquely named empty JPEG files in the app's external Pictures directory and writes
 * bitmaps into them. createImageFile builds a timestamped prefix and delegates to
 * createTempImageFile. The File it returns can then be passed to saveBitmapAsJpeg, which returns
 * the path it wrote.
 */
package com.solderia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class ImageUtil {

    public static File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The trailing underscore separates the timestamp from the unique part that
        // File.createTempFile inserts between prefix and ".jpg".
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = createTempImageFile(context, imageFileName);
        return image;
    }

    public static File createTempImageFile(Context context, String imageName) throws IOException {

        File image = File.createTempFile(
                imageName,  /* prefix */
                ".jpg",         /* suffix */
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        Timber.v("Empty image file created at %s", image.toString());

        return image;

    }

    public static String saveBitmapAsJpeg(Bitmap bitmap, File image) throws IOException {

        OutputStream fOut = new FileOutputStream(image);
        try {
            // Quality 100 is the highest JPEG setting; the finally block closes the stream even
            // when compress or flush throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
        } finally {
            fOut.close();
        }

        return image.getPath();
    }

}
