/*
 * Wraps a Tesseract OCR engine for reading text from bitmaps. The constructor prepares the engine
 * at once. It makes sure the English trained data exists under the app's external files folder,
 * copying it from assets on first use, and then configures recognition. recognizeText feeds one
 * image at a time to that engine, and stop releases it.
 */
package us.melrinex.data.mrz;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.solderia.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class Tesseract {

    /**
     * Stays null when the trained data could not be put in place; recognizeText and stop both
     * check for that null.
     */
    private TessBaseAPI engine;
    private Context context;

    public Tesseract(Context context) {
        this.context = context;
        initEngine();
    }

    void initEngine() {
        File storageDir = context.getExternalFilesDir(null);
        File tessDataFolder = new File(storageDir, "tessdata/");
        File trainedDataFile = new File(tessDataFolder, "eng.traineddata");

        // Copies the bundled data only when it is missing. A failed copy is only logged, and the
        // check below then ends setup without an engine.
        if (!trainedDataFile.exists()) {
            try {
                AssetManager assetManager = context.getAssets();
                InputStream is = assetManager.open("tessdata/eng.traineddata");
                FileUtil.writeStreamToFile(is, tessDataFolder, "eng.traineddata");
            } catch (IOException e) {
                Timber.d(e, "Could not copy the trained data from assets to app folder");
            }
        }

        if (!tessDataFolder.exists() || !trainedDataFile.exists()) {
            Timber.w("Trained data folder not found in %s", trainedDataFile.getAbsolutePath());

            return;
        }

        engine = new TessBaseAPI();
        engine.setDebug(false);

        // The path given is the folder that contains tessdata, not the tessdata folder itself.
        engine.init(storageDir.getAbsolutePath(), "eng", TessBaseAPI.OEM_DEFAULT);
        // Restricts output to '<', digits and capital letters, the character set of passport
        // machine-readable zones.
        engine.setVariable("tessedit_char_whitelist", "<0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    }

    /**
     * Runs OCR on the given image.
     *
     * @param bitmap image to be scanned
     * @return text scanned from the image, or an empty string if the engine is not initialized
     */
    public String recognizeText(Bitmap bitmap) {
        String results = "";

        // Without an engine, the empty string is returned instead of throwing.
        if (engine == null) {
            Timber.w("Tesseract not initialized correctly!");
        } else {
            engine.setImage(bitmap);
            results = engine.getUTF8Text();
        }

        return results;
    }

    public void stop() {
        Timber.v("Stopping tesseract", new Object[]{});

        // clear drops the current image and results before end frees the engine; nothing happens
        // if setup never built one.
        if (engine != null) {
            engine.clear();
            engine.end();
        }
    }
}
