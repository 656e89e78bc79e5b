/*
 * Opens appflow.db at schema version 1 through one process-wide instance and creates crash_info
 * when the database is first built. getCrashInfo returns a small handle whose insert passes this
 * helper on to CrashInfoTable.
 */
package com.selbelia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's database, holding the crash_info table.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static DatabaseManager instance;

    private DatabaseManager(Context context) {
        super(context, "appflow.db", null, 1);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton never holds an Activity.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CrashInfoTable.CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops crash_info and creates it again, so rows stored before are
        // lost.
        db.execSQL(CrashInfoTable.DROP_TABLE_SQL);
        onCreate(db);
    }

    public CrashInfo getCrashInfo() {
        return new CrashInfo();
    }

    public class CrashInfo {
        public void insert(CrashRecord record) {
            CrashInfoTable.insert(DatabaseManager.this, record);
        }
    }
}
