/*
 * Contract for objects that expose a validity check, a code and a name.
 */
package us.melrinex.data.model

interface CodeNameRealm {
    fun isValid(): Boolean
    fun getCode(): String
    fun getName(): String
}
