/*
 * Builds a view intent from a URL stored as a string resource and starts it, showing a long toast
 * from a second string resource when no installed app can open it.
 */
package us.melrinex.ktx

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import us.melrinex.R

/**
 * Uses a fixed try-again message as the error text.
 */
fun Context.openLink(@StringRes link: Int) = openLinkOrShowError(link, R.string.bullet_try_again)

fun Context.openLinkOrShowError(@StringRes link: Int, @StringRes error: Int) {
   Intent(Intent.ACTION_VIEW, Uri.parse(getString(link))).also {
      try {
         startActivity(it)
      } catch (e: ActivityNotFoundException) {
         Toast.makeText(this, getString(error), Toast.LENGTH_LONG).show()
      }
   }
}
