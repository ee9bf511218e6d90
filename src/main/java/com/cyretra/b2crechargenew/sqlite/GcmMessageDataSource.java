/*
 * Stores and reads push messages in a local SQLite table created by MySQLiteHelper. open() must
 * run before any other method, because the database field stays null until getWritableDatabase
 * assigns it, and close() releases that connection through the helper. save adds one row, get
 * reads rows back newest first, and the delete methods remove every row, the rows older than a
 * given time, or a single row by id.
 */
package com.cyretra.b2crechargenew.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cyretra.b2crechargenew.model.GcmMessage;

import java.util.ArrayList;
import java.util.List;

public class GcmMessageDataSource {

	// Database fields
	private SQLiteDatabase database;
	private MySQLiteHelper dbHelper;
	/**
	 * The order of these columns fixes the indexes read in cursorToGcmMessage: 0 id, 1 date_time,
	 * 2 message, 3 title, 4 sender.
	 */
	private String[] allColumns = { MySQLiteHelper.COLUMN_ID,
			MySQLiteHelper.COLUMN_DATETIME, MySQLiteHelper.COLUMN_MESSAGE,
			MySQLiteHelper.COLUMN_TITLE, MySQLiteHelper.COLUMN_SENDER };

	private final static String tag = "GcmMessageDataSource";

	public GcmMessageDataSource(Context context) {
		dbHelper = new MySQLiteHelper(context);
	}

	/**
	 * Opens SQLiteDatabase
	 * 
	 * @throws SQLException
	 */
	public void open() throws SQLException {
		dbHelper.onOpen(database);
		// On first use getWritableDatabase creates the database file and runs
		// MySQLiteHelper.onCreate, so the table exists before any insert or query.
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * Closes SQLiteDatabase
	 */
	public void close() {
		dbHelper.close();
	}

	/**
	 * Holds values to be stored in SQLite.Inserts value in to
	 * TBL_GCM_MESSAGE(database)
	 *
	 */
	public void save(String Dattime, String Message, String Sendr, String Title) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.COLUMN_DATETIME, Dattime);
		values.put(MySQLiteHelper.COLUMN_MESSAGE, Message);
		values.put(MySQLiteHelper.COLUMN_SENDER, Sendr);
		values.put(MySQLiteHelper.COLUMN_TITLE, Title);

		database.insert(MySQLiteHelper.TABLE_GCM_MESSAGE, null, values);

	}

	public void deleteall() {
		// With a null where clause every row is removed. SQLite does not reset the AUTOINCREMENT
		// counter, so later ids keep rising.
		database.delete(MySQLiteHelper.TABLE_GCM_MESSAGE, null, null);
	}

	/**
	 * Deletes the messages stored before the given date.
	 *
	 */
	public void delete(String beforeDate) {
		Log.i(tag, "delete:beforeDate:" + beforeDate);
		// datetime() turns the stored text into the form 'YYYY-MM-DD HH:MM:SS', and the argument
		// is compared with it as text. beforeDate must use that same format, and rows whose
		// date_time datetime() cannot parse give NULL and are never deleted.
		database.delete(MySQLiteHelper.TABLE_GCM_MESSAGE, " datetime(date_time) < ?",
				new String[] { String.valueOf(beforeDate) });
	}

	public void deletemsg(int id) {
		Log.i(tag, "delete:message:" + id);
		// The id is written straight into the where clause. An id with no matching row deletes
		// nothing.
		database.delete(MySQLiteHelper.TABLE_GCM_MESSAGE, MySQLiteHelper.COLUMN_ID + "=" + id, null);
	}

	/**
	 * Retrieves the stored messages, newest first, up to the given limit.
	 * 
	 * @return
	 */
	public List<GcmMessage> get(String limit) {
		List<GcmMessage> groups = new ArrayList<GcmMessage>();
		// Rows come back by descending id, which follows insertion order rather than date_time. A
		// limit of "10" returns the ten most recently inserted rows, and a null limit returns them
		// all.
		Cursor cursor = database.query(MySQLiteHelper.TABLE_GCM_MESSAGE,
				allColumns, null, null, null, null, MySQLiteHelper.COLUMN_ID + " DESC", limit);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			GcmMessage msg = cursorToGcmMessage(cursor);
			groups.add(msg);
			cursor.moveToNext();
		}

		cursor.close();
		return groups;
	}

	private GcmMessage cursorToGcmMessage(Cursor cursor) {
		GcmMessage msg = new GcmMessage();
		msg.setId(cursor.getInt(0));
		msg.setDateTime(cursor.getString(1));
		msg.setMessage(cursor.getString(2));
		msg.setTitle(cursor.getString(3));
		msg.setSender(cursor.getString(4));
		return msg;
	}
}
