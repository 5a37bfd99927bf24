package us.melrinex.util

import android.app.Activity
import android.graphics.Color

/**
 * The welcome and update screens have no toolbar: their window background shows through the
 * status bar.
 */
fun setUpActivity(activity: Activity) {
  activity.window.statusBarColor = Color.TRANSPARENT
}

fun setupActivity(activity: Activity) = setUpActivity(activity)
