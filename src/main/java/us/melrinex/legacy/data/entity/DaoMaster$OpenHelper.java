/*
 * Base SQLite helper that opens a database at schema version 3 and, for a new file, creates all
 * six tables in one pass; subclasses supply onUpgrade.
 */
package us.melrinex.legacy.data.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class DaoMaster$OpenHelper extends SQLiteOpenHelper {

    public DaoMaster$OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version 3");
        // false leaves out IF NOT EXISTS; onCreate runs only for a new database file, where the
        // tables are not there yet.
        DaoMaster.createAllTables(db, false);
    }
}
