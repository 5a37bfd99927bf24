/*
 * Entry point to the greenDAO schema at version 3. The constructor registers the six DAO classes,
 * building the config map that newSession hands to each DaoSession. createAllTables issues the
 * matching table creation for a fresh database.
 */
package us.melrinex.legacy.data.entity;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 3). */
public class DaoMaster extends AbstractDaoMaster {

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        AirlineDao.createTable(db, ifNotExists);
        AirportDao.createTable(db, ifNotExists);
        ReceiptDao.createTable(db, ifNotExists);
        PassportDao.createTable(db, ifNotExists);
        TripDao.createTable(db, ifNotExists);
        AirportAirlineDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Same schema version that DaoMaster$OpenHelper passes to SQLite.
        super(db, 3);
        registerDaoClass(AirlineDao.class);
        registerDaoClass(AirportDao.class);
        registerDaoClass(ReceiptDao.class);
        registerDaoClass(PassportDao.class);
        registerDaoClass(TripDao.class);
        registerDaoClass(AirportAirlineDao.class);
    }

    public DaoSession newSession() {
        // Session identity scope: inside one session, loading the same key returns the same cached
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

}
