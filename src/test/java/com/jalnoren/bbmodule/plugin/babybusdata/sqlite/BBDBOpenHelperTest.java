/*
 * Robolectric tests of BBDBOpenHelper against a real SQLite database in the test application. The
 * first test checks that the appinfo, login and gameinfo tables exist after opening. It also
 * checks that a repeated onCreate keeps existing rows, and that onUpgrade from 1 to 2 empties
 * appinfo and login while gameinfo remains. The second test checks tableIsExist with padded,
 * unknown and null names, a dropped table and a closed database.
 */
package com.jalnoren.bbmodule.plugin.babybusdata.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BBDBOpenHelperTest {

	/**
	 * count(*) always yields exactly one row, so column 0 after moveToFirst is the row count;
	 * try-with-resources closes the cursor.
	 */
	private static int rows(SQLiteDatabase db, String table) {
		try (Cursor c = db.rawQuery("select count(*) from " + table, null)) {
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	@Test
	public void createsItsTablesAndRebuildsThemOnUpgrade() {
		BBDBOpenHelper helper = new BBDBOpenHelper(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getWritableDatabase();
		for (String table : new String[] { "appinfo", "login", "gameinfo" }) {
			assertTrue(table, helper.tableIsExist(table, db));
		}
		db.execSQL("insert into appinfo (aid) values (?)", new Object[] { "a" });
		db.execSQL("insert into login (aid) values (?)", new Object[] { "a" });
		// A second onCreate must not wipe data: appinfo still holds its one row afterwards.
		helper.onCreate(db);
		assertEquals(1, rows(db, "appinfo"));

		helper.onUpgrade(db, 1, 2);
		assertEquals(0, rows(db, "appinfo"));
		assertEquals(0, rows(db, "login"));
		assertTrue(helper.tableIsExist("gameinfo", db));
		helper.close();
	}

	@Test
	public void tableIsExistTrimsTheNameAndAnswersFalseOtherwise() {
		BBDBOpenHelper helper = new BBDBOpenHelper(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getWritableDatabase();
		assertTrue(helper.tableIsExist(" login ", db));
		assertFalse(helper.tableIsExist("scores", db));
		assertFalse(helper.tableIsExist(null, db));
		helper.dropTable("login", db);
		assertFalse(helper.tableIsExist("login", db));
		// Once the database is closed, tableIsExist is expected to answer false rather than throw.
		db.close();
		assertFalse(helper.tableIsExist("appinfo", db));
		helper.close();
	}
}
