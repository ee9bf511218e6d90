/*
 * Checks GcmMessageDataSource against Robolectric's SQLite. Each test starts with three messages
 * saved in date order, then reads them back through the messages helper and compares the bodies.
 * Setup opens the source before any save, and teardown closes whichever source the test left open.
 */
package com.cyretra.b2crechargenew.sqlite;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cyretra.b2crechargenew.model.GcmMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GcmMessageDataSourceTest {

	private Context context;
	private GcmMessageDataSource source;

	@Before
	public void open() {
		context = RuntimeEnvironment.getApplication();
		source = new GcmMessageDataSource(context);
		source.open();
		// The newest-first test expects the third save here to get id 3.
		source.save("2026-01-01 10:00:00", "first", "alice", "One");
		source.save("2026-02-01 10:00:00", "second", "bob", "Two");
		source.save("2026-03-01 10:00:00", "third", "carol", "Three");
	}

	@After
	public void close() {
		source.close();
	}

	/**
	 * Joins bodies in returned order with single spaces, so an empty result gives ""; limit goes
	 * straight to get, and null returns every row.
	 */
	private String messages(String limit) {
		StringBuilder sb = new StringBuilder();
		for (GcmMessage msg : source.get(limit)) {
			sb.append(msg.getMessage()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void savedMessagesComeBackNewestFirstAndStay() {
		// Reopening through a new source shows the rows outlive one connection.
		source.close();
		source = new GcmMessageDataSource(context);
		source.open();
		List<GcmMessage> all = source.get(null);
		assertEquals(3, all.size());
		GcmMessage newest = all.get(0);
		assertEquals(3, newest.getId());
		assertEquals("2026-03-01 10:00:00", newest.getDateTime());
		assertEquals("third", newest.getMessage());
		assertEquals("carol", newest.getSender());
		assertEquals("Three", newest.getTitle());
		// A limit of "2" keeps only the two newest.
		assertEquals("third second", messages("2"));
	}

	@Test
	public void deleteallRemovesEveryMessage() {
		source.deleteall();
		assertEquals("", messages(null));
	}

	@Test
	public void deleteRemovesOnlyMessagesBeforeDate() {
		// The message dated exactly at the cutoff survives, so only strictly earlier rows go.
		source.delete("2026-02-01 10:00:00");
		assertEquals("third second", messages(null));
	}

	@Test
	public void deletemsgRemovesThatMessageAlone() {
		source.deletemsg(2);
		// An id with no row must pass without error or side effect.
		source.deletemsg(99);
		assertEquals("third first", messages(null));
	}

	@Test
	public void upgradeLeavesAnEmptyUsableTable() {
		MySQLiteHelper helper = new MySQLiteHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		// After the upgrade the old rows are gone, yet the source opened in setup must still read
		// and write.
		helper.onUpgrade(db, 1, 2);
		assertEquals("", messages(null));
		source.save("2026-04-01 10:00:00", "fourth", "dave", "Four");
		assertEquals("fourth", messages(null));
		helper.close();
	}
}
