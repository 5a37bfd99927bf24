package us.melrinex.data.model

import io.realm.RealmObject

/**
 * Realm needs the no-argument constructor, and init gives the non-null fields empty defaults for
 * that path.
 */
open class DeclarationHistoryPassport(
) : RealmObject() {
    var uuid: String
        private set
    var surname: String
    var givenName: String
    var nationality: String
    var isRemoved: Boolean = false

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
