/*
 * Forwards Timber logs to Crashlytics: info, warn and error messages are added as breadcrumbs with
 * a one-letter level prefix, and errors that carry a throwable also record it. Other priorities
 * are ignored.
 */
package us.melrinex.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        when (priority) {
            Log.INFO -> crashlytics.log("I: $message")
            Log.WARN -> crashlytics.log("W: $message")
            Log.ERROR -> {
                crashlytics.log("E: $message")
                if (t != null) {
                    crashlytics.recordException(t);
                }
            }
        }
    }
}
