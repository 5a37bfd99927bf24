/*
 * Decodes JSON into a map of string keys to string lists with the given Gson, returning null for
 * empty input or a decoding failure.
 */
package com.dorlatro.scanner.sdk.util;

import com.dorlatro.scanner.sdk.io.StringChecks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public final class GsonUtil {

    public static Map<String, List<String>> parseDeviceMap(final Gson gson, final String input) {
        if (StringChecks.isNotEmpty(input)) {
            Map<String, List<String>> map;

            // The anonymous TypeToken subclass carries the full generic type, so Gson builds
            // HashMap and ArrayList values instead of guessing element types.
            Type type = new TypeToken<HashMap<String, ArrayList<String>>>() {}.getType();

            try {
                map = gson.fromJson(input, type);
                return map;
            } catch (Exception e){
                Timber.i(e, "Could not decode device json");
                return null;
            }
        }

        return null;
    }
}
