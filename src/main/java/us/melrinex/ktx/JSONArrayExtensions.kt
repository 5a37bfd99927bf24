/*
 * Copies each element of a JSON array, in order, into a new string list.
 */
package us.melrinex.ktx

import org.json.JSONArray

fun JSONArray.toStringList(): java.util.ArrayList<String> {
   val list = java.util.ArrayList<String>()
   for (i in 0 until length()) {
      list.add(getString(i))
   }
   return list
}
