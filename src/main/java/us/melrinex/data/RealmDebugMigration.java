package us.melrinex.data;

import io.realm.Realm;
import io.realm.RealmMigration;

import timber.log.Timber;

public class RealmDebugMigration implements RealmMigration {

    @Override
    public long execute(Realm revisedRealm, long version) {
        Timber.d("Realm migration should not be called with instance %s and version %s",
                revisedRealm.toString(), version);

        // Returns the given version unchanged; this migration only logs and changes nothing.
        return version;
    }

}
