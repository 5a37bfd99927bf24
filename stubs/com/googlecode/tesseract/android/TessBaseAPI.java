// Stand-in for tess-two's com.googlecode.tesseract.android.TessBaseAPI, whose natives are Android-only:
// the members the scanner calls, on Tesseract 5 through org.bytedeco:tesseract (Linux natives for x86_64
// and arm64). As in tess-two, init takes the folder that holds tessdata/.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import org.bytedeco.javacpp.BytePointer;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class TessBaseAPI {

    /** tess-two's default OCR engine mode. */
    public static final int OEM_DEFAULT = 3;

    private final org.bytedeco.tesseract.TessBaseAPI api = new org.bytedeco.tesseract.TessBaseAPI();

    public void setDebug(boolean enabled) {
    }

    public boolean init(String datapath, String language, int ocrEngineMode) {
        return api.Init(new File(datapath, "tessdata").getPath(), language, ocrEngineMode) == 0;
    }

    public boolean setVariable(String name, String value) {
        return api.SetVariable(name, value);
    }

    /** The bitmap goes to Tesseract as 8-bit grey. */
    public void setImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = (byte) ((299 * (p >> 16 & 0xff) + 587 * (p >> 8 & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        api.SetImage(grey, width, height, 1, width);
    }

    public String getUTF8Text() {
        BytePointer text = api.GetUTF8Text();
        return text == null ? null : text.getString(StandardCharsets.UTF_8);
    }

    public void clear() {
        api.Clear();
    }

    public void end() {
        api.End();
    }
}
