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

    /**
     * Copies the trained data out of the assets only when no copy exists yet. A failed copy is
     * only logged, and the existence check below then leaves tesseract null.
     */
    private void initTesseract() {
        File tessFolder = context.getFilesDir();
        File trainedDataFolder = new File(tessFolder, "tessdata/");
        File trainedDataFile = new File(trainedDataFolder, "eng.traineddata");

        if (!trainedDataFile.exists()) {
            try {
                StreamUtils.copyStreamToFile(context.getAssets().open("tessdata/eng.traineddata"), trainedDataFolder, "eng.traineddata");
            } catch (IOException e) {
                Timber.c(e, "Could not copy the trained data from assets to app folder");
            }
        }

        if (trainedDataFolder.exists() && trainedDataFile.exists()) {
            tesseract = new TessBaseAPI();
            tesseract.a(false);
            // tessFolder is the parent of tessdata/, not the tessdata folder itself.
            tesseract.a(tessFolder.getAbsolutePath(), "eng", 3);
            // Restrict recognition to these characters.
            tesseract.a("tessedit_char_whitelist", "<0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            tesseract.a("tessedit_char_blacklist", " ");

            // These F values keep Tesseract's dictionary word lists out, so recognized strings are
            // not pulled toward English words.
            tesseract.a("load_system_dawg", "F");
            tesseract.a("load_freq_dawg", "F");
            tesseract.a("load_unambig_dawg", "F");
            tesseract.a("load_number_dawg", "F");
            tesseract.a("load_fixed_length_dawgs", "F");
            tesseract.a("load_bigram_dawg", "F");
            tesseract.a("wordrec_enable_assoc", "F");
        } else {
            Timber.d("Trained data folder not found in %s", trainedDataFile.getAbsolutePath());
        }
    }

    /**
     * Does nothing when initialization failed and tesseract is null.
     */
    public void stop() {
        Timber.a("Stopping tesseract");
        if (tesseract != null) {
            tesseract.a();
            tesseract.d();
        }
    }

    /**
     * Returns an empty string when initialization failed, the same result as an image with no
     * readable text.
     */
    public String recognize(Bitmap image) {
        if (tesseract == null) {
            Timber.d("Tesseract not initialized correctly!");
            return "";
        }

        tesseract.a(image);
        String recognizedText = tesseract.c();
        tesseract.a();
        return recognizedText;
    }

}
