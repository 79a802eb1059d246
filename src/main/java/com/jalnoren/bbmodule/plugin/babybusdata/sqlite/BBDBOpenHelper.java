/*
 * Creates and upgrades a local SQLite database with three tables, appinfo, login and gameinfo,
 * each with an autoincrement id and a create_at column that defaults to the local time of
 * insertion. onCreate checks each table against sqlite_master through tableIsExist and only issues
 * a create statement for a table that is missing. onUpgrade drops all three tables and then calls
 * onCreate, so every stored row is lost on a version increase. SQLiteOpenHelper calls onCreate and
 * onUpgrade itself when the database is first opened.
 */
package com.jalnoren.bbmodule.plugin.babybusdata.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Function:数据库生成工具, <br>
 * 创建数据库表, 升级数据库表, 判断数据库表是否存在
 */
public class BBDBOpenHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "bbdata.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
	 * file, which rebuilds all three tables empty.
	 */
	private static final int DATABASE_VERSION = 2;

	
	public BBDBOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * 建表
	 * 
	 * @param db
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The existence check skips the create statement when the table is already present, so a
		// repeated call does not fail with "table already exists".
		if (!tableIsExist("appinfo", db)) {
			// SQLite treats varchar(n) as text affinity and does not enforce the length; an insert
			// that omits a not-null column stores the text '0' there.
			String sql = "create table appinfo" +
					  	 "(" +
						 "id integer primary key autoincrement," +
						 "aid varchar(50)," +
						 "ver varchar(20)," +
						 "os varchar(2)," +
						 "dev varchar(50)," +
						 "channel varchar(10)," + 
						 "reg varchar(20) not null default ('0')," +
						 "last varchar(20) not null default ('0')," +
						 "create_at timestamp not null default (datetime('now','localtime'))" +
					     ")";
			createTable(sql, db);
		}
		if (!tableIsExist("login", db)) {
			String sql = "create table login" +
				  	 	 "(" +
					 	 "id integer primary key autoincrement," +
					 	 "aid varchar(50)," +
					 	 "ver varchar(20)," +
					 	 "login varchar(20) not null default ('0')," +
					 	 "playt varchar(20) not null default ('0')," +
					 	 "moneyc varchar(10) not null default ('0')," +
					 	 "coinsc varchar(10) not null default ('0')," + 
					 	 "pointsc varchar(10) not null default ('0')," + 
					 	 "logout varchar(20) not null default ('0')," + 
					 	 "create_at timestamp not null default (datetime('now','localtime'))" +
					     ")";
			createTable(sql, db);
		}
		if (!tableIsExist("gameinfo", db)) {
			String sql = "create table gameinfo" +
				  	 	 "(" +
					 	 "id integer primary key autoincrement," +
					 	 "event_type varchar(50)," +
					 	 "event_name varchar(20)," +
					 	 "start_time varchar(20) not null default ('0')," +
					 	 "end_time varchar(20) not null default ('0')," +
					 	 "unlock_lv varchar(10) not null default ('0')," +
					 	 "unlock_time varchar(20) not null default ('0')," + 
					 	 "create_at timestamp not null default (datetime('now','localtime'))" +
					     ")";
			createTable(sql, db);
		}
	}

	/**
	 * 删除表重建
	 * 
	 * @param db
	 * @param oldVersion
	 * @param newVersion
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// For example, going from version 1 to 2 drops appinfo, login and gameinfo and recreates
		// them empty through onCreate.
		if (newVersion > oldVersion) {
			dropTable("appinfo", db);
			dropTable("login", db);
			dropTable("gameinfo", db);
			onCreate(db);
		}
	}

	/**
	 * 打开数据库时候调用这个方法
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}
	
	/**
	 * 创建表
	 * @param sql
	 * @param db
	 */
	public void createTable(String sql, SQLiteDatabase db) {
		db.execSQL(sql);
	}

	/**
	 * 删除数据表
	 * @param tableName
	 * @param db
	 */
	public void dropTable(String tableName, SQLiteDatabase db) {
		// "if exists" makes dropping a table that was never created do nothing, so the upgrade
		// does not fail on a partial schema.
		db.execSQL("drop table if exists " + tableName);
	}
	/**
	 * 判断指定表是否存在
	 * @param tableName
	 * @param db
	 * @return
	 */
	public boolean tableIsExist(String tableName, SQLiteDatabase db) {
		// 判断是否存在
		boolean result = false;
		// A null name returns false without querying.
		if (tableName == null) {
			return false;
		}
		try {
			
			String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
			// The name is trimmed and bound as a parameter, so " login " matches the table login.
			Cursor cursor = db.rawQuery(sql, new String[] { tableName.trim() });
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				// count(*) always returns one row; a count of 0 means no table with that name.
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();
			
		} catch (Exception e) {
		} 
		// Any exception thrown by the query leaves the result false.
		return result;
	}
}
