/*
 * Prepares a Tesseract instance for English text and runs it on bitmaps. The constructor copies
 * eng.traineddata from the app assets into a tessdata folder under the files directory when it is
 * absent. It then initialises Tesseract only if that file now exists, restricting the recognised
 * characters. recognize returns empty text while Tesseract is uninitialised, and stop releases the
 * native engine.
 */
package com.dorlatro.scanner.sdk.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorlatro.scanner.sdk.io.StreamUtils;
import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Wrapper for the Tesseract OCR engine
 */
public class OcrEngine {

    private final Context context;
    private TessBaseAPI tesseract;

    public OcrEngine(Context context) {
        this.context = context;
        initTesseract();
    }

    private void initTesseract() {
        File tessFolder = context.getFilesDir();
        File trainedDataFolder = new File(tessFolder, "tessdata/");
        File trainedDataFile = new File(trainedDataFolder, "eng.traineddata");

        // A failed copy is only logged; the existence check below decides whether Tesseract
        // starts.
        if (!trainedDataFile.exists()) {
            try {
                StreamUtils.copyStreamToFile(context.getAssets().open("tessdata/eng.traineddata"), trainedDataFolder, "eng.traineddata");
            } catch (IOException e) {
                Timber.i(e, "Could not copy the trained data from assets to app folder");
            }
        }

        if (trainedDataFolder.exists() && trainedDataFile.exists()) {
            tesseract = new TessBaseAPI();
            tesseract.setDebug(false);
            // The files directory, not the tessdata folder, is passed because Tesseract looks for
            // tessdata inside the path it is given.
            tesseract.init(tessFolder.getAbsolutePath(), "eng", 3);
            // Restrict recognition to these characters.
            tesseract.setVariable("tessedit_char_whitelist", "<0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            tesseract.setVariable("tessedit_char_blacklist", " ");

            // Set once after init, these variables stay in effect for every later recognize call.
            tesseract.setVariable("load_system_dawg", "F");
            tesseract.setVariable("load_freq_dawg", "F");
            tesseract.setVariable("load_unambig_dawg", "F");
            tesseract.setVariable("load_number_dawg", "F");
            tesseract.setVariable("load_fixed_length_dawgs", "F");
            tesseract.setVariable("load_bigram_dawg", "F");
            tesseract.setVariable("wordrec_enable_assoc", "F");
        } else {
            Timber.w("Trained data folder not found in %s", trainedDataFile.getAbsolutePath());
        }
    }

    public void stop() {
        Timber.v("Stopping tesseract");
        if (tesseract != null) {
            tesseract.clear();
            tesseract.end();
        }
    }

    public String recognize(Bitmap image) {
        if (tesseract == null) {
            Timber.w("Tesseract not initialized correctly!");
            return "";
        }

        tesseract.setImage(image);
        String recognizedText = tesseract.getUTF8Text();
        // Clearing after the text is read drops the image and its results, so each call starts
        // from a fresh state.
        tesseract.clear();
        return recognizedText;
    }

}
