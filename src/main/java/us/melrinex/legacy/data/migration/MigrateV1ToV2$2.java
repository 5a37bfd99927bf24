/*
 * Callback used when MigrateV1ToV2 rebuilds AIRLINE. Its createTable recreates the table through
 * AirlineDao on the captured database once the old table has been renamed.
 */
package us.melrinex.legacy.data.migration;

import android.database.sqlite.SQLiteDatabase;

import us.melrinex.legacy.data.entity.AirlineDao;

class MigrateV1ToV2$2 extends BaseMigration$SQLCallback {
	final MigrateV1ToV2 outerMigration;
	final SQLiteDatabase database;

	MigrateV1ToV2$2(MigrateV1ToV2 outerMigration, SQLiteDatabase database) {
		super(outerMigration);
		this.outerMigration = outerMigration;
		this.database = database;
	}

	@Override
	public void createTable() {
		AirlineDao.createTable(database, true);
	}
}
