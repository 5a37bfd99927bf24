/*
 * Keeps a local subscription as two string preferences, an id and an expiration timestamp. It
 * counts as valid only while both are set and the expiration lies after the clock's current
 * instant; an expired pair is reset during the check.
 */
package us.melrinex.data

import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import us.melrinex.data.prefs.StringPreference

class LocalSubscriptionManager(
    private val preferenceLocalSubscriptionExpiration: StringPreference,
    private val preferenceSubscriptionId: StringPreference,
    private val clock: Clock
) {

  fun hasValidSubscription(): Boolean {
    if (hasStoredSubscription()) {
      // An expiration equal to now is not after it, so it counts as expired and is cleared. A
      // malformed stored string makes parse throw.
      if (ZonedDateTime.parse(preferenceLocalSubscriptionExpiration.value).isAfter(ZonedDateTime.now(clock))) {
        return true
      }
      clearSubscription()
    }
    return false
  }

  fun saveSubscription(id: String, expiration: ZonedDateTime) {
    preferenceSubscriptionId.value = id
    // Written with its offset, so parse reads it back to the same instant.
    preferenceLocalSubscriptionExpiration.value = DateTimeFormatter.ISO_DATE_TIME.format(expiration.toOffsetDateTime())
  }

  fun clearSubscription() {
    preferenceSubscriptionId.reset()
    preferenceLocalSubscriptionExpiration.reset()
  }

  fun getSubscriptionId(): String = preferenceSubscriptionId.value

  fun hasStoredSubscription() = preferenceSubscriptionId.isSet && preferenceLocalSubscriptionExpiration.isSet

}
