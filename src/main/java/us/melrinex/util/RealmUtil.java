/*
 * Provides Realm helpers: a date clamp that caps values at a fixed upper bound, and re-encryption
 * of a Realm file under a new key. Re-encryption opens the database with the old key and writes an
 * encrypted copy beside it under a temporary name. It then deletes the original, renames the copy
 * into its place and opens the result with the new key. Both configurations come from one builder,
 * so they share directory, schema version, name and modules.
 */
package us.melrinex.util;

import android.content.Context;

import com.dorlatro.mpc.sdk.ui.realm.RealmLibraryDeclaration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Date;

import timber.log.Timber;

public class RealmUtil {
    /**
     * Clamps a date to at most 2038-01-01T00:00:00Z.
     *
     * @param date A date to clamp down, or null
     * @return The clamped date or null if null was passed in
     */
    public static Date clampDate(Date date) {
        if (date == null) {
            return null;
        }

        // The cap is a fixed epoch-millisecond instant; later dates are replaced by a new Date at
        // that instant, and others pass through unchanged.
        Date maxDate = new Date(2145916800000L);
        if (date.after(maxDate)) {
            return maxDate;
        } else {
            return date;
        }
    }

    public static boolean reencryptRealm(Context context,
                                         File directory,
                                         String realmName,
                                         long schemaVersion,
                                         byte[] oldKey,
                                         byte[] newKey,
                                         RealmLibraryDeclaration libraryDeclaration) {
        Realm realm = null;
        Realm newRealm = null;
        boolean isVerified = false;
        // For a realm named "app", the copy is first written as "app_temp" and later renamed over
        // the original file.
        String newRealmName = realmName + "_temp";
        try {
            Realm.init(context);
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                    .directory(directory)
                    .schemaVersion(schemaVersion)
                    .name(realmName);
            if (libraryDeclaration != null) {
                builder.modules(libraryDeclaration, new Object[0]);
            }
            RealmConfiguration oldRealmConfiguration = builder.encryptionKey(oldKey)
                    .build();

            RealmConfiguration newRealmConfiguration = builder.encryptionKey(newKey)
                    .build();

            File oldRealmFile = new File(directory, oldRealmConfiguration.getRealmFileName());
            File newRealmFile = new File(directory, newRealmName);

            realm = Realm.getInstance(oldRealmConfiguration);
            realm.writeEncryptedCopyTo(newRealmFile, newKey);
            realm.close();

            // The delete result is combined below with the rename result, so either one failing
            // yields false even when no exception was thrown.
            isVerified = Realm.deleteRealm(oldRealmConfiguration);

            final boolean realmFileRenamed = newRealmFile.renameTo(oldRealmFile);

            newRealm = Realm.getInstance(newRealmConfiguration);
            isVerified = isVerified && realmFileRenamed;
        } catch (Exception e) {
            Timber.i(e, "re-encryption failed");
            return false;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        if (newRealm != null) {
            newRealm.close();
        }
        return isVerified;
    }
}
