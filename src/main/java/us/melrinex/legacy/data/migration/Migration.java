package us.melrinex.legacy.data.migration;

import android.database.sqlite.SQLiteDatabase;

/**
 * Structure to perform migration from one version to another
 * <p>Tasks should be applied incrementally, as the version increase a migration will be sequentially applied to the data</p>
 */
public interface Migration {

	/**
	 * Perform data migration individual from one version to the next
	 *
	 * @param sqLiteDatabase Database to act upon
	 * @param fromVersion The reported current database version
	 * @return The upgraded version
	 */
	int migrate(SQLiteDatabase sqLiteDatabase, int fromVersion);

	/**
	 * @return The migration to apply before this one, null if this is the first migration available
	 */
	Migration getPreviousMigration();

	/**
	 * @return The database version this Migration upgrades from
	 */
	int getFromVersion();

	/**
	 * @return The database version this Migration upgrades to
	 */
	int getToVersion();
}
