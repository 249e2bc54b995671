/*
 * Opens an SQLite database through SQLiteOpenHelper and runs raw SQL strings on it. The helper
 * defines no schema, so the table a statement uses must already exist, and errors from execSQL
 * reach the caller as exceptions.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved-theme store ("ThemeDataBases"). The screens create the Themes table themselves with
 * CREATE TABLE IF NOT EXISTS and run their INSERT, UPDATE and seed statements through execQuery.
 */
public class ThemeDatabase extends SQLiteOpenHelper {

    public ThemeDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    // Runs one SQL statement on the writable database.
    public void execQuery(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    /**
     * Empty, so a newly created database file holds no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
