/*
 * Callback for rebuilding PASSPORT in MigrateV2ToV3. createTable recreates the table via
 * PassportDao. onMigrationComplete runs after the old rows are copied and the old table is
 * dropped, and it writes a random UUID string into the Uuid column of each existing row.
 */
package us.melrinex.legacy.data.migration;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.UUID;

import timber.log.Timber;

import us.melrinex.legacy.data.entity.PassportDao;
import us.melrinex.legacy.data.entity.PassportDao$Properties;

class MigrateV2ToV3$1 extends BaseMigration$SQLCallback {
	final MigrateV2ToV3 outerMigration;
	final SQLiteDatabase database;

	MigrateV2ToV3$1(MigrateV2ToV3 outerMigration, SQLiteDatabase database) {
		super(outerMigration);
		this.outerMigration = outerMigration;
		this.database = database;
	}

	@Override
	public void onMigrationComplete() {
		// data migration after restructuring database
		Cursor cursor = database.rawQuery("SELECT * FROM PASSPORT", null);
		if (cursor == null) {
			Timber.d("Cursor is null");
		} else if (cursor.getCount() > 0) {
			// Reached only when the cursor has at least one row, so moveToFirst succeeds and the
			// do-while visits every row. An empty table takes the else branch instead.
			cursor.moveToFirst();

			// Fill the new column of every existing row with a generated value
			final String colName = PassportDao$Properties.Uuid.e;
			final String idColumn = PassportDao$Properties.Id.e;
			final Integer idColIndex = PassportDao$Properties.Id.a;
			do {
				ContentValues cv = new ContentValues();
				cv.put(colName, UUID.randomUUID().toString());
				// The row's id is read by passing the Id property's a value to the cursor as the
				// column index. An id of 7 gives the clause "<id column> = 7", so only that row is
				// updated.
				final String whereClause = idColumn + " = " + cursor.getInt(idColIndex);
				// The where clause is passed directly, without argument escaping
				database.update("PASSPORT", cv, whereClause, null);
			} while (cursor.moveToNext());
		} else {
			Timber.a("Cursor isn't null but the table is empty");
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	@Override
	public void createTable() {
		PassportDao.createTable(database, true);
	}
}
