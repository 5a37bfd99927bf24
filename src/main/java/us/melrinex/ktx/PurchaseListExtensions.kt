/*
 * Compares two purchase lists by their combined SKU sets, ignoring order, duplicates and which
 * purchase carries each.
 */
package us.melrinex.ktx

import com.android.billingclient.api.Purchase

fun List<Purchase>.hasSameSkus(other: List<Purchase>): Boolean {
   val currentSkus = flatMap { it.skus as List<String> }.toSet()
   val otherSkus = other.flatMap { it.skus as List<String> }.toSet()
   return currentSkus == otherSkus
}
