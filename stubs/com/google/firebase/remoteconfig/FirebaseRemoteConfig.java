// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the
// members the app calls. Values come from the defaults the app sets; a template published with
// publish(..) is what the service would deliver, and the next fetchAndActivate() activates it.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  /** The template held by the service; null until one is published. */
  private static Map<String, String> published;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /**
   * Publishes a template on the service, as the console would. null withdraws it and drops the
   * values activated from it, as on a fresh install.
   */
  public static synchronized void publish(Map<String, String> values) {
    published = values == null ? null : new HashMap<>(values);
    if (values == null) {
      synchronized (INSTANCE) {
        INSTANCE.active.clear();
      }
    }
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
    defaults.clear();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    return Tasks.forResult(null);
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** The task's result is true when the fetch brought values that differ from the active ones. */
  public Task<Boolean> fetchAndActivate() {
    synchronized (FirebaseRemoteConfig.class) {
      synchronized (this) {
        if (published == null || published.equals(active)) {
          return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(published);
        return Tasks.forResult(true);
      }
    }
  }

  public synchronized String getString(String key) {
    String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
    return value == null ? "" : value;
  }

  public boolean getBoolean(String key) {
    return TRUE.matcher(getString(key)).matches();
  }

  public long getLong(String key) {
    try {
      return Long.parseLong(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
