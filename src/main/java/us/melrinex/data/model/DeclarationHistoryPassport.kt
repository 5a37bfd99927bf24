/*
 * Realm-stored copy of one passport's identity fields inside a declaration history, keyed by uuid,
 * with a flag marking it as anonymized.
 */
package us.melrinex.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DeclarationHistoryPassport(
) : RealmObject() {
    @PrimaryKey
    var uuid: String
        private set
    var surname: String
    var givenName: String
    var nationality: String
    var isRemoved: Boolean = false

    /**
     * Empty defaults let the no-argument constructor that Realm uses build an object, and the
     * secondary constructor then overwrites them.
     */
    init {
        uuid = ""
        surname = ""
        givenName = ""
        nationality = ""
    }

    constructor(
        uuid: String,
        surname: String,
        givenName: String,
        nationality: String,
        removed: Boolean
    ) : this() {
        this.uuid = uuid
        this.surname = surname
        this.givenName = givenName
        this.nationality = nationality
        this.isRemoved = removed
    }

    companion object
}
