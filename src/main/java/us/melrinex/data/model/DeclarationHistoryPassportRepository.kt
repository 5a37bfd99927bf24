/*
 * Anonymizes stored history passports instead of deleting them: the names and nationality become
 * empty and isRemoved is set, so declaration histories keep their passport entries. Realm only
 * permits these field writes inside a write transaction, which callers must already have open.
 */
package us.melrinex.data.model

import io.realm.Realm
import us.melrinex.util.emptyString

object DeclarationHistoryPassportRepository {
    /**
     * An unknown uuid matches nothing and changes nothing.
     */
    fun removeByUuid(realm: Realm, uuid: String) {
        realm
                .where(DeclarationHistoryPassport::class.java)
                .equalTo("uuid", uuid)
                .findFirst()?.run {
                    anonymize(this)
                }
    }

    fun removeAll(realm: Realm) {
        realm
                .where(DeclarationHistoryPassport::class.java)
                ?.findAll()
                ?.forEach { passport ->
                    passport?.run {
                        anonymize(this)
                    }
                }
    }

    private fun anonymize(passport: DeclarationHistoryPassport) {
        passport.apply {
            surname = String.emptyString()
            givenName = String.emptyString()
            nationality = String.emptyString()
            isRemoved = true
        }
    }
}
