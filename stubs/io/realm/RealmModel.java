// Stand-in for Realm (io.realm.RealmModel): Realm's native library loads only on Android, so the
// io.realm members this project calls are written here in plain Java (see RealmStore).
package io.realm;

/** Marks a class whose objects a Realm can keep. */
public interface RealmModel {
}
