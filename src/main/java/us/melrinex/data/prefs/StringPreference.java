/*
 * Wraps one String entry in SharedPreferences under a fixed key and returns a default while the
 * key is unset. isSet separates a missing key from one whose stored value equals the default.
 * Writes and resets use apply, so later reads see the change at once and the disk write happens in
 * the background.
 */
package us.melrinex.data.prefs;

import android.content.SharedPreferences;

public class StringPreference {
    //==============================================================================================
    // Instance Properties
    //==============================================================================================

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    //==============================================================================================
    // Initializers
    //==============================================================================================

    public StringPreference(SharedPreferences preferences, String key) {
        // The default here is null, so getValue returns null for an unset key.
        this(preferences, key, null);
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    //==============================================================================================
    // Instance Methods
    //==============================================================================================

    public String getValue() {
        return preferences.getString(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    /**
     * Under the SharedPreferences editor contract, putting a null string removes the key, so
     * setValue(null) behaves like reset.
     */
    public void setValue(String value) {
        preferences.edit()
                .putString(key, value)
                .apply();
    }

    public void reset() {
        preferences.edit()
                .remove(key)
                .apply();
    }
}
