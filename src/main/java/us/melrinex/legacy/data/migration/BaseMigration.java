package us.melrinex.legacy.data.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public abstract class BaseMigration implements Migration {

	protected void applyPreviousMigrations(SQLiteDatabase sqLiteDatabase, int fromVersion) {
		Timber.d("Upgrading from %s to %s schema version", getFromVersion(),
				getToVersion());
		if (sqLiteDatabase == null) {
			throw new IllegalArgumentException("Database cannot be null");
		}
		if (fromVersion < 1) {
			throw new IllegalArgumentException(
					"Lowest suported schema version is 1, unable to prepare for migration from version: "
							+ fromVersion);
		}
		// Only a database below getFromVersion is chained. For example, MigrateV2ToV3 given 1 runs
		// MigrateV1ToV2 first, which must return 2. A version at or above getFromVersion passes
		// with no check.
		if (fromVersion < getFromVersion()) {
			Migration previousMigration = getPreviousMigration();

			// Without a previous migration the database has to be at this migration's source version already
			if (previousMigration == null && fromVersion != getFromVersion()) {
				throw new IllegalStateException(
						"Unable to apply migration as Version: " + fromVersion
								+ " is not suitable for this Migration.");
			}

			int toVersion = previousMigration.migrate(sqLiteDatabase,
					fromVersion);
			if (toVersion != getFromVersion()) {
				throw new IllegalStateException(
						"Error, expected migration parent to update database to appropriate version");
			}
		}
	}

	// Recreates the table through the callback and copies all columns except the given ones
	protected void recreateTableWithout(SQLiteDatabase database, BaseMigration$SQLCallback callback, String table, String[] columns) {

		List<String> columnsList = getColumnNames(database, table);
		columnsList.removeAll(Arrays.asList(columns));

		// Rename old table
		database.execSQL("ALTER TABLE " + table + " RENAME TO " + table + "_old;");

		callback.createTable();

		String finalColumns = TextUtils.join(",", columnsList);
		// Transfer
		database.execSQL("INSERT INTO " + table + "(" + finalColumns + ") SELECT "
				+ finalColumns + " FROM " + table + "_old;");

		// Delete old
		database.execSQL("DROP TABLE " + table + "_old;");

		callback.onMigrationComplete();
	}

	// Recreates the table through the callback and copies all existing columns
	protected void recreateTable(SQLiteDatabase database, BaseMigration$SQLCallback callback, String table) {

		// This list is read before the rename, so it holds the old columns, and columns that are
		// new in the recreated table get no copied value. The callback must run after the rename
		// because it creates the table under the original name.
		List<String> columnsList = getColumnNames(database, table);

		// Rename old table
		database.execSQL("ALTER TABLE " + table + " RENAME TO " + table + "_old;");

		callback.createTable();

		String finalColumns = TextUtils.join(",", columnsList);
		// Transfer
		database.execSQL("INSERT INTO " + table + "(" + finalColumns + ") SELECT "
				+ finalColumns + " FROM " + table + "_old;");

		// Delete old
		database.execSQL("DROP TABLE " + table + "_old;");

		callback.onMigrationComplete();
	}

	private List<String> getColumnNames(SQLiteDatabase database, String table) {
		ArrayList<String> columnsList = new ArrayList<>();

		// Yields one row per column. A missing table yields none, and the ALTER TABLE that follows
		// then fails.
		Cursor cursor = database.rawQuery("pragma table_info(" + table + ");", null);
		while (cursor.moveToNext()) {
			columnsList.add(cursor.getString(cursor.getColumnIndex("name")));
		}

		cursor.close();
		return columnsList;
	}

}
