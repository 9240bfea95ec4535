/*
 * Creates the key-value table in a SQLite database. Because key is the primary key, each key holds
 * at most one value.
 */
package ads_mobile_sdk;

import android.database.sqlite.SQLiteDatabase;

/** A key-value store in a SQLite table. */
public final class KeyValueStore {
    public static final String TABLE = "store";

    /** Creates store's table in database when it is missing. */
    public static void createTable(KeyValueStore store, SQLiteDatabase database) {
        // IF NOT EXISTS lets this run on every open without failing when the table is already
        // there.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (key TEXT PRIMARY KEY, value TEXT)");
    }
}
