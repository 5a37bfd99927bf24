/*
 * Wraps one boolean entry in SharedPreferences under a fixed key and returns a default while the
 * key is unset. Every read goes straight to the preferences. Writes and resets use apply, which
 * updates the in-memory store at once and writes to disk in the background.
 */
package us.melrinex.data.prefs;

import android.content.SharedPreferences;

public class BooleanPreference {
    //==============================================================================================
    // Instance Properties
    //==============================================================================================

    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    //==============================================================================================
    // Initializers
    //==============================================================================================

    public BooleanPreference(SharedPreferences preferences, String key) {
        // Without an explicit default, an unset key reads as false.
        this(preferences, key, false);
    }

    public BooleanPreference(SharedPreferences preferences, String key,
                           boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    //==============================================================================================
    // Instance Methods
    //==============================================================================================

    public boolean getValue() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setValue(boolean value) {
        preferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    /**
     * Removing the key makes getValue fall back to defaultValue again, which differs from storing
     * a value equal to the default.
     */
    public void reset() {
        preferences.edit()
                .remove(key)
                .apply();
    }
}
