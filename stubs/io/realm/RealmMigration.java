// Stand-in for Realm (io.realm.RealmMigration): run on opening a file of an older schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
