package us.melrinex.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import timber.log.Timber;

public class AssetUtil {
    /**
     * Reads an asset and returns its contents in string form
     *
     * @param context   The context
     * @param assetPath The asset path
     * @return The asset as a String or null if an error had occurred
     *                     and asset could not be read
     */
    public static String readAsset(Context context, String assetPath) {
        String result = null;
        try (InputStream is = context.getAssets()
                .open(assetPath);
             Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A")) {
            // An empty asset has no token, so this returns "" instead of letting next() throw.
            result = scanner.hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            Timber.i(e, "Could not load asset");
        }
        return result;
    }
}
