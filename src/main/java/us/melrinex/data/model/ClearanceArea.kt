/*
 * Realm-stored record pairing an optional namespace with an optional list of instance strings.
 */
package us.melrinex.data.model

import io.realm.RealmList
import io.realm.RealmObject

open class ClearanceArea : RealmObject() {
    companion object

    var namespace: String? = null
    var instances: RealmList<String>? = null
}
