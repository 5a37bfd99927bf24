/*
 * Region contract: a code string, plus a display name resolved through a Context.
 */
package us.melrinex.data

import android.content.Context

interface Iso3166 {
  val code: String
  fun getDisplayName(context: Context): String
}
