/*
 * Defines the single message table and its column names, which GcmMessageDataSource uses for every
 * insert, query and delete, and opens the database file. Android calls onCreate once, when the
 * file does not exist yet, and calls onUpgrade when DATABASE_VERSION rises.
 */
package com.cyretra.b2crechargenew.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelper extends SQLiteOpenHelper {

	public static final String TABLE_GCM_MESSAGE = "tbl_gcm_message";

	public static final String COLUMN_ID = "id";
	public static final String COLUMN_MESSAGE = "message";
	public static final String COLUMN_DATETIME = "date_time";
	public static final String COLUMN_SENDER = "sender";
	public static final String COLUMN_TITLE = "title";

	
	private static final String DATABASE_NAME = "gcmmessage.db";
	/**
	 * Raising this number makes onUpgrade run on existing installs, which drops the table and
	 * every stored message.
	 */
	private static final int DATABASE_VERSION = 1;

	 /**
	  * Every column but id is TEXT, including date_time, so time comparisons in
	  * GcmMessageDataSource.delete go through SQLite's datetime().
	  */
	 private static final String DATABASE_CREATE = "create table "
			   +TABLE_GCM_MESSAGE+"("
			   +COLUMN_ID+" INTEGER primary key autoincrement, "
			   +COLUMN_MESSAGE+" TEXT ,"
			   +COLUMN_DATETIME+" TEXT,"
			   +COLUMN_SENDER+" TEXT,"
			   +COLUMN_TITLE+" TEXT"
			   +");";


	public MySQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(MySQLiteHelper.class.getName(), "Upgrading database from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		// The old table is dropped before onCreate runs again, so nothing is migrated and all data
		// is lost.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_GCM_MESSAGE);
		onCreate(db);
	
	}
	
}
