// Stand-in for Realm (io.realm.exceptions.RealmMigrationNeededException): the file is of an older
// schema version and the configuration has no migration. Its constructor is Realm's; the path is not
// kept, as nothing reads it.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
