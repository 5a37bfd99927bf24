/*
 * Callback used when MigrateV1ToV2 rebuilds AIRPORT. Its createTable recreates the table through
 * AirportDao on the captured database once the old table has been renamed.
 */
package us.melrinex.legacy.data.migration;

import android.database.sqlite.SQLiteDatabase;

import us.melrinex.legacy.data.entity.AirportDao;

class MigrateV1ToV2$1 extends BaseMigration$SQLCallback {
	final MigrateV1ToV2 outerMigration;
	final SQLiteDatabase database;

	MigrateV1ToV2$1(MigrateV1ToV2 outerMigration, SQLiteDatabase database) {
		super(outerMigration);
		this.outerMigration = outerMigration;
		this.database = database;
	}

	@Override
	public void createTable() {
		AirportDao.createTable(database, true);
	}
}
