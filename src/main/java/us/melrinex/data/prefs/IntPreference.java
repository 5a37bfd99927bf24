/*
 * Wraps one int entry in SharedPreferences under a fixed key and returns a default while the key
 * is unset. isSet tells an unset key apart from a stored value equal to the default, which
 * getValue alone cannot do. setValue and reset use apply, so later reads see the change at once
 * while the disk write happens in the background.
 */
package us.melrinex.data.prefs;

import android.content.SharedPreferences;

public class IntPreference {
    //==============================================================================================
    // Instance Properties
    //==============================================================================================

    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    //==============================================================================================
    // Initializers
    //==============================================================================================

    public IntPreference(SharedPreferences preferences, String key) {
        // Without an explicit default, an unset key reads as 0.
        this(preferences, key, 0);
    }

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    //==============================================================================================
    // Instance Methods
    //==============================================================================================

    public int getValue() {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * With default 0, a stored 0 and a missing key both read as 0, but only the stored one makes
     * this return true.
     */
    public boolean isSet() {
        return preferences.contains(key);
    }

    public void setValue(int value) {
        preferences.edit()
                .putInt(key, value)
                .apply();
    }

    public void reset() {
        preferences.edit()
                .remove(key)
                .apply();
    }
}
