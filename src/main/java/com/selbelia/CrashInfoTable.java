/*
 * Static helpers for the crash_info SQLite table, which holds events that failed to send. The
 * class keeps the schema strings, converts between CrashRecord and table rows, and inserts, looks
 * up and deletes rows by their timestamp key. Each method opens the database through the given
 * SQLiteOpenHelper on every call and closes only the cursors it creates. Timestamps are passed to
 * these methods as strings and bound as selection arguments.
 */
package com.selbelia;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CrashInfoTable {

	public static final String TABLE_NAME = "crash_info";

	/**
	 * timestamp is the primary key, so two records in the same millisecond collide. insert does
	 * not add the second one, while insertOrReplace overwrites the first.
	 */
	public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
		+ TABLE_NAME + "("
		// 主键
		+ "timestamp LONG PRIMARY KEY,"
		+ "name TEXT,"
		+ "value TEXT" + ")";

	public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS "
		+ TABLE_NAME;

	/**
	 * fromCursor looks columns up by name, so the order of this array does not affect reading.
	 */
	public static final String[] COLUMNS = {"timestamp", "name", "value"};


	/**
	 * Reads only the cursor's current row, so the caller must already have moved the cursor onto a
	 * row.
	 */
	public static CrashRecord fromCursor(Cursor cursor) {
		CrashRecord record = new CrashRecord();
		record.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
		record.name = cursor.getString(cursor.getColumnIndex("name"));
		record.value = cursor.getString(cursor.getColumnIndex("value"));
		return record;
	}

	public static ContentValues toContentValues(CrashRecord r) {

		ContentValues values = new ContentValues();
		values.put("timestamp", r.timestamp);
		values.put("name", r.name);
		values.put("value", r.value);

		return values;

	}

	public static void insert(SQLiteOpenHelper openHelper,
		CrashRecord record) {

		// The row id, or -1, that insert returns is discarded, so callers cannot tell whether the
		// row was written.
		openHelper.getWritableDatabase().insert(TABLE_NAME, null,
			toContentValues(record));
	}

	public static void insertOrReplace(SQLiteOpenHelper openHelper,
		CrashRecord r) {

		openHelper
			.getWritableDatabase()
			.insertWithOnConflict(TABLE_NAME, null, toContentValues(r),
				SQLiteDatabase.CONFLICT_REPLACE);
	}

	public static void deleteByTimestamp(SQLiteOpenHelper openHelper,
		String timestamp) {

		// Deletes at most one row, because timestamp is the primary key.
		openHelper.getWritableDatabase().delete(TABLE_NAME,
			"timestamp =? ", new String[]{timestamp});
	}


	public static boolean exists(SQLiteOpenHelper openHelper, String timestamp) {

		Cursor cursor = openHelper.getReadableDatabase().query(TABLE_NAME,
			COLUMNS, "timestamp =? ", new String[]{timestamp}, null, null,
			null);//never null

		// moveToFirst is true only when a row matches the key.
		if (cursor.moveToFirst()) {

			Logger.debug("ContentValues", "cache exists"
			);

			cursor.close();

			return true;
		}

		Logger.debug("ContentValues", "cache does not exist"
		);

		cursor.close();

		return false;

	}


	/**
	 * Looks up one record by its timestamp key; null when no row has it.
	 */
	public static CrashRecord find(SQLiteOpenHelper openHelper,
		String timestamp) {

		Cursor cursor = openHelper.getReadableDatabase().query(TABLE_NAME,
			COLUMNS, "timestamp =? ", new String[]{timestamp}, null, null,
			null, null);

		CrashRecord result = null;

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				result = fromCursor(cursor);
			}
			cursor.close();
		}

		return result;
	}

	public static void deleteAll(SQLiteOpenHelper openHelper) {

		openHelper.getWritableDatabase().delete(TABLE_NAME, null,
			null);
	}

	public static List<CrashRecord> findAll(SQLiteOpenHelper openHelper) {

		Cursor cursor = openHelper.getReadableDatabase().query(TABLE_NAME,
			COLUMNS, null, null, null, null, null, null);

		List<CrashRecord> result = new ArrayList<>();

		// The cursor starts before the first row, so moveToNext visits every row in turn. An empty
		// table gives an empty list, not null.
		while (cursor.moveToNext()) {

			result.add(fromCursor(cursor));
		}

		cursor.close();

		return result;
	}


}
