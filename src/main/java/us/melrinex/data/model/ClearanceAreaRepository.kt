package us.melrinex.data.model

import io.realm.Realm
import io.realm.RealmList

object ClearanceAreaRepository {

  /** Creates a managed Realm copy of the given SDK clearance area, or returns null when there is none. */
  fun toRealm(realm: Realm, area: com.dorlatro.mpc.sdk.core.model.ClearanceArea?): us.melrinex.data.model.ClearanceArea? {
    var realmArea: us.melrinex.data.model.ClearanceArea? = null

    if (area != null) {
      // Realm requires an open write transaction here; the object is managed from creation.
      realmArea = realm.createObject(us.melrinex.data.model.ClearanceArea::class.java)

      realmArea.namespace = area.namespace

      // The strings are copied into a RealmList the managed field can store.
      val instances = RealmList<String>()
      instances.addAll(area.instances)
      realmArea.instances = instances
    }

    return realmArea
  }

}
