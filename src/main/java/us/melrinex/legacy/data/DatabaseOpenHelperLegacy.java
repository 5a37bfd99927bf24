/*
 * Opens the legacy greenDAO database named mpc-db and upgrades it to the current schema. onUpgrade
 * picks migration steps by the target version. The static helpers test whether the database file
 * exists and delete it along with a renamed copy.
 */
package us.melrinex.legacy.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.sql.SQLException;

import timber.log.Timber;

import us.melrinex.legacy.data.entity.DaoMaster$OpenHelper;
import us.melrinex.legacy.data.migration.MigrateV1ToV2;
import us.melrinex.legacy.data.migration.MigrateV2ToV3;

public class DatabaseOpenHelperLegacy extends DaoMaster$OpenHelper {
    private static final String DATABASE_NAME = "mpc-db";

    public DatabaseOpenHelperLegacy(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, DATABASE_NAME, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The base helper passes version 3 as newVersion, so the case 3 branch runs and hands db
        // and oldVersion to MigrateV2ToV3. Case 2 has no break and continues into case 3.
        switch (newVersion) {
            case 2:
                try {
                    new MigrateV1ToV2().b(db, oldVersion);
                } catch (SQLException e) {
                    // The checked SQLException is rethrown unchecked, so it escapes
                    // getWritableDatabase and the upgrade transaction is rolled back.
                    throw new RuntimeException("Could not perform database upgrade", e);
                }
            case 3:
                try {
                    new MigrateV2ToV3().b(db, oldVersion);
                } catch (SQLException e) {
                    throw new RuntimeException("Could not perform database upgrade", e);
                }
        }
    }

    public static boolean isDatabaseExisting(Context context) {
        // getDatabasePath only builds the path; this check creates nothing.
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        return dbFile.exists();
    }

    public static boolean isDatabaseAbsent(Context context) {
        return !isDatabaseExisting(context);
    }

    public static void deleteLegacyDatabase(Context context) {
        // Each deleteDatabase result is true only if that database was there to remove, and that
        // result fills the %s. The second call targets the name with a trailing underscore.
        Timber.b("legacy database deleted = %s", context.deleteDatabase(DATABASE_NAME));
        Timber.b("legacy & renamed database deleted = %s", context.deleteDatabase("mpc-db_"));
    }
}
