/*
 * Second migration, taking schema 2 to 3. For older databases it first chains MigrateV1ToV2, then
 * rebuilds PASSPORT with all old columns copied and lets the callback fill the new uuid column.
 */
package us.melrinex.legacy.data.migration;

import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

public class MigrateV2ToV3 extends BaseMigration {
	@Override
	public int migrate(SQLiteDatabase database, int fromVersion) {
		applyPreviousMigrations(database, fromVersion);

		Timber.b("Add column 'uuid' to passport");
		recreateTable(database, new MigrateV2ToV3$1(this, database), "PASSPORT");
		return getToVersion();
	}

	@Override
	public Migration getPreviousMigration() {
		return new MigrateV1ToV2();
	}

	@Override
	public int getFromVersion() {
		return 2;
	}

	@Override
	public int getToVersion() {
		return 3;
	}
}
