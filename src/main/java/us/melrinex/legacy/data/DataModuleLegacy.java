/*
 * Dagger module for the legacy data layer: it supplies a DaoSession over the old database and a
 * fresh CryptographyHelperLegacy, both marked @Singleton.
 */
package us.melrinex.legacy.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Singleton;

import us.melrinex.legacy.data.entity.DaoMaster;
import us.melrinex.legacy.data.entity.DaoMaster$OpenHelper;
import us.melrinex.legacy.data.entity.DaoSession;

public final class DataModuleLegacy {

    @Singleton
    public DaoSession provideDaoSession(Context context) {
        DaoSession session = null;
        // The existence check comes first because getWritableDatabase would otherwise create an
        // empty database. When no file exists, the session stays null and callers must handle
        // that.
        if (DatabaseOpenHelperLegacy.isDatabaseExisting(context)) {
            DaoMaster$OpenHelper helper = new DatabaseOpenHelperLegacy(context, null);
            // Opening the file runs onUpgrade if its stored version is below 3.
            SQLiteDatabase db = helper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            session = daoMaster.newSession();
        }

        return session;
    }

    @Singleton
    public CryptographyHelperLegacy provideCryptographyHelperLegacy() {
        return new CryptographyHelperLegacy();
    }
}
