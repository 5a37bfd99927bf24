/*
 * Static queries and writes for declaration history records in a Realm. save first expires one
 * active entry through expireActive, then creates a record under a random UUID, copying port and
 * line codes and names as strings and converting each passport. search and findByUuid read records
 * back, and count reports how many exist.
 */
package us.melrinex.data.model

import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date
import java.util.UUID

class DeclarationHistoryRepository {
    companion object {

        /**
         * A null realm, or a null query, yields 0 rather than an error.
         */
        fun count(realm: Realm?): Long = realm?.let {
            realm
                    .where(DeclarationHistory::class.java)
                    ?.count() ?: 0L
        } ?: 0L

        /**
         * Only the first still-active entry is expired by setting activeUntil to now. Because
         * save calls this before each insert, at most one entry created there stays active.
         */
        fun expireActive(realm: Realm) {
            realm.where(DeclarationHistory::class.java)
                    .greaterThan("activeUntil", Date())
                    .findFirst()?.run {
                        activeUntil = Date()
                    }
        }

        /**
         * Returns null when no record has that uuid.
         */
        fun findByUuid(realm: Realm, declarationHistoryUuid: String): DeclarationHistory? =
                realm
                        .where(DeclarationHistory::class.java)
                        .equalTo("uuid", declarationHistoryUuid)
                        .findFirst()

        /**
         * createObject needs an open Realm write transaction. terminalUuid is stored in note,
         * which findTerminal later matches against; a null activeUntil keeps the default from the
         * model's init block, four hours after creation.
         */
        fun save(
                realm: Realm,
                passports: List<Passport>,
                port: Port,
                line: Line,
                terminalUuid: String?,
                activeUntil: Date?
        ): DeclarationHistory {
            expireActive(realm)
            return realm.createObject(DeclarationHistory::class.java, UUID.randomUUID().toString()).apply {
                this.passports = RealmList<DeclarationHistoryPassport>()
                this.passports.addAll(
                        passports
                                .map { passport ->
                                    passport.toDeclarationHistoryPassport()
                                }
                )
                portCode = port.code
                portName = port.name
                portKind = port.kind
                lineCode = line.code
                lineName = line.name
                note = terminalUuid

                if (activeUntil != null) {
                    this.activeUntil = activeUntil
                }
            }
        }

        /**
         * A null or empty text returns every record, newest submission first. Otherwise a record
         * matches when any listed field, including the fields of any of its passports, contains
         * the text ignoring case; for example, "smi" matches a passport surname "Smith".
         * Anonymized passports have empty fields, so they match no such text.
         */
        fun search(realm: Realm, searchText: String?) : RealmResults<DeclarationHistory> {
            if (searchText.isNullOrEmpty()) {
                return realm.where(DeclarationHistory::class.java)
                        .sort("dateOfSubmission", Sort.DESCENDING)
                        .findAll()
            }
            return realm.where(DeclarationHistory::class.java)
                    .beginGroup()
                    .contains("lineName", searchText, Case.INSENSITIVE)
                    .or()
                    .contains("lineCode", searchText, Case.INSENSITIVE)
                    .or()
                    .contains("portName", searchText, Case.INSENSITIVE)
                    .or()
                    .contains("portCode", searchText, Case.INSENSITIVE)
                    .or()
                    .contains("passports.givenName", searchText, Case.INSENSITIVE)
                    .or()
                    .contains("passports.surname", searchText, Case.INSENSITIVE)
                    .or()
                    .contains("passports.nationality", searchText, Case.INSENSITIVE)
                    .endGroup()
                    .sort("dateOfSubmission", Sort.DESCENDING)
                    .findAll()
        }

    }
}
