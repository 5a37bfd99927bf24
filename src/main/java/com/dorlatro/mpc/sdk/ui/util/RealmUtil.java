package com.dorlatro.mpc.sdk.ui.util;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.security.SecureRandom;

import timber.log.Timber;

public class RealmUtil {

    // Schema version of the Realm database
    private static final long SCHEMA_VERSION = 4;

    /**
     * Deletes the Realm database file living in the given directory
     *
     * @param context   the context used to initialise the Realm database
     * @param directory the directory in which the Realm database file exists
     * @return returns @true if the database has been deleted, otherwise @false
     */
    public static boolean deleteRealm(final Context context, final File directory) {
        // Realm.init must run before any RealmConfiguration is built.
        Realm.init(context);

        // The name and directory pick which database file is deleted, so they must match those
        // used when the database was created.
        final RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .directory(directory)
                .name("mpc-sdk")
                .schemaVersion(SCHEMA_VERSION);

        // Deleting the database does not need the real key, so a random one is used
        final byte[] encryptionKey = new byte[64];
        new SecureRandom().nextBytes(encryptionKey);

        final RealmConfiguration configuration = builder
                .encryptionKey(encryptionKey)
                .build();

        // Realm.deleteRealm throws IllegalStateException while an instance for this configuration
        // is still open. A false result is only logged.
        final boolean result = Realm.deleteRealm(configuration);

        if (!result) {
            Timber.d("Delete realm database failed");
        }

        return result;
    }

    /**
     * Deletes the Realm database file in the context's internal storage
     *
     * @param context the context used to initialise the Realm database
     * @return returns @true if the database has been deleted, otherwise @false
     */
    public static boolean deleteDefaultRealm(final Context context) {
        return deleteRealm(context, context.getFilesDir());
    }

}
