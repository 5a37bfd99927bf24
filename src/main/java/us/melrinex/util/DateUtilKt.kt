/*
 * A date exactly equal to now counts as past, not future.
 */
package us.melrinex.util

import java.util.Date

fun Date.isInFuture() = isInPast().not()

fun Date.isInPast() = time <= Date().time
