/*
 * Exposes a factory method that returns the concrete Gson adapter factory for the remote model
 * types.
 */
package us.melrinex.remote;

import com.google.gson.TypeAdapterFactory;

public abstract class AutoValueGsonAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueGsonAdapterFactory();
    }
}
