/*
 * Opens the app's SQLite file and, on first open, creates the one table that holds saved entries.
 * Callers read every row through queryAll and write through getWritableDatabase.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved reference numbers, one row each in user_Reference_Number.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // Version 1; onUpgrade does nothing, so a higher version number would leave the table as
        // it is.
        super(context, "lesco_bill.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Positional reads such as getString(1) to getString(4) depend on this column order.
        // AUTOINCREMENT gives each new row an id not used before.
        db.execSQL("CREATE TABLE user_Reference_Number (id INTEGER PRIMARY KEY AUTOINCREMENT, reference_Title TEXT,"
                + " Company_Name TEXT, Web_Link_Of_Bill TEXT, ReferenceNumber TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Cursor queryAll() {
        // The caller owns the returned cursor and must close it.
        return getReadableDatabase().rawQuery("SELECT * FROM user_Reference_Number", null);
    }
}
