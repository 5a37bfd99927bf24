package us.melrinex.data.model

/**
 * Common accessors for Realm records that carry a code and a name, plus a validity flag.
 */
interface CodeNameRealm {
    fun getIsValid(): Boolean
    fun getCode(): String?
    fun getName(): String?
}
