package us.melrinex.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an app's store page: in the Play Store app, else on the Play Store web site.
 */
object PlayStore {

  fun open(context: Context, packageName: String) = openAppPage(context, packageName)

  fun openAppPage(context: Context, packageName: String) {
    try {
      context.startActivity(viewIntent(context, "market://details?id=$packageName"))
    } catch (e: ActivityNotFoundException) {
      context.startActivity(viewIntent(context, "https://play.google.com/store/apps/details?id=$packageName"))
    }
  }

  // An application context can only start an activity in a new task.
  private fun viewIntent(context: Context, uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }
}
