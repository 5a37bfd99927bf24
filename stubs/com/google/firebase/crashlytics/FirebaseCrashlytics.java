// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): the
// calls util/CrashlyticsTree makes. Log lines and exceptions go to logcat under the tag
// "Crashlytics" instead of a crash report.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    Log.i("Crashlytics", message);
  }

  public void recordException(Throwable throwable) {
    Log.e("Crashlytics", "Non-fatal exception", throwable);
  }
}
