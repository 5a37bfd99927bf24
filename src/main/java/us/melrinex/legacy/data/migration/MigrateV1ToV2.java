/*
 * First migration in the chain, taking schema 1 to 2. It drops the REMOVED column from AIRPORT and
 * from AIRLINE by rebuilding each table, then creates AIRPORT_AIRLINE, and returns 2.
 */
package us.melrinex.legacy.data.migration;

import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

import us.melrinex.legacy.data.entity.AirportAirlineDao;

public class MigrateV1ToV2 extends BaseMigration {
	@Override
	public int migrate(SQLiteDatabase database, int fromVersion) {
		applyPreviousMigrations(database, fromVersion);

		Timber.b("Remove column 'removed' from Airport");
		recreateTableWithout(database, new MigrateV1ToV2$1(this, database), "AIRPORT", new String[]{"REMOVED"});

		Timber.b("Remove column 'removed' from Airline");
		recreateTableWithout(database, new MigrateV1ToV2$2(this, database), "AIRLINE", new String[]{"REMOVED"});

		Timber.b("Create table %s", "AIRPORT_AIRLINE");
		AirportAirlineDao.createTable(database, true);

		return getToVersion();
	}

	@Override
	public Migration getPreviousMigration() {
		// Null ends the chain. A fromVersion below 1 is already rejected by the lower-bound check
		// in applyPreviousMigrations before the null is reached.
		return null;
	}

	@Override
	public int getFromVersion() {
		return 1;
	}

	@Override
	public int getToVersion() {
		return 2;
	}
}
