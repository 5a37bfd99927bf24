/*
 * Realm migration callback that logs the realm instance and its starting schema version at debug
 * level.
 */
package us.melrinex.data;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import timber.log.Timber;

public class RealmDebugMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm revisedRealm, long version, long newVersion) {
        // Only the old version fills the second placeholder; newVersion is not logged.
        Timber.d("Realm migration should not be called with instance %s and version %s",
                revisedRealm.toString(), version);

        // This migration only logs and changes nothing.
    }

}
