/*
 * Records one login row per session in the login SQLite table and turns the table into the login
 * part of the upload JSON. saveAndClean inserts the session values held in Const, prunes rows
 * older than seven days and closes the database. findAll reads every row into a JSON array.
 * readStoredJsonData returns the copy cached in shared preferences, and cleanData empties both the
 * table and that copy.
 */
package com.jalnoren.bbmodule.plugin.babybusdata.logic;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalnoren.bbmodule.plugin.babybusdata.constant.Const;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.SqliteUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BBLoginManager {
    private BBLoginManager() {

    }

    public static synchronized BBLoginManager getInstance() {
        return BBLoginManagerHolder.INSTANCE;
    }

    private static class BBLoginManagerHolder {
        private static final BBLoginManager INSTANCE = new BBLoginManager();
    }

    // 从SharePreference中读取出JSONObject
    public JSONObject readStoredJsonData(Activity activity) throws JSONException {
        String str = SpUtil.getString(
                BBDataSystem.SHAREPREF_KEY.UPLOAD_LOGIN, "");
        // An empty cached string means nothing is pending; null is returned and the login part is
        // left out of the upload.
        if(str == null || "".equals(str)) return null;

        JSONObject jsonObject = new JSONObject(str);
        return jsonObject;
    }

    public void saveAndClean(SQLiteDatabase db) {
        // Values are bound as strings in this statement's column order. PLAYT and LOGOUT are
        // correct only if recordLogoutTime ran first.
        String insertSQL = "insert into login(aid, ver, login, playt, moneyc, coinsc, pointsc, logout) values(?,?,?,?,?,?,?,?);";
        db.beginTransaction();
        try {
            db.execSQL(insertSQL, new Object[]{
                    Const.AID,
                    Const.VER,
                    Const.LOGIN + "",
                    Const.PLAYT + "",
                    Const.MONEYC + "",
                    Const.COINSC + "",
                    Const.POINTSC + "",
                    Const.LOGOUT + ""
            });

            // Uses the same seven-day rule as gameinfo: rows created more than seven days before
            // local now are removed.
            String delSQL = "delete from login where julianday(datetime('now','localtime'))-julianday(create_at) > 7;";
            db.execSQL(delSQL);

            // Any exception skips this line, so endTransaction rolls back both the insert and the
            // pruning. The exception is logged and not rethrown.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }

        db.endTransaction();

        // The database is closed here, so callers get a fresh handle from the helper for findAll.
        db.close();
    }

    // 从表中读取一个星期内的登陆信息
    public JSONObject findAll(SQLiteDatabase db) throws JSONException {
        JSONArray unitArray = new JSONArray();
        // The aid column is stored but not copied into the JSON.
        String sql = "select * from login;";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            JSONObject unit = new JSONObject();
            unit.put("ver", cursor.getString(cursor.getColumnIndex("ver")));
            unit.put("login", cursor.getString(cursor.getColumnIndex("login")));
            unit.put("playt", cursor.getString(cursor.getColumnIndex("playt")));
            unit.put("moneyc", cursor.getString(cursor.getColumnIndex("moneyc")));
            unit.put("coinsc", cursor.getString(cursor.getColumnIndex("coinsc")));
            unit.put("pointsc", cursor.getString(cursor.getColumnIndex("pointsc")));
            unit.put("logout", cursor.getString(cursor.getColumnIndex("logout")));
            unitArray.put(unit);
        }

        db.close();
        cursor.close();

        // The result is {"data":[...]}, with an empty array when the table has no rows. It is
        // never null, so the caller always caches it.
        JSONObject loginJsonObject = new JSONObject();
        loginJsonObject.put("data", unitArray);
        return loginJsonObject;
    }

    public void cleanData(SQLiteDatabase db) {
        SqliteUtil.get().cleanTable(db, "login");
        SpUtil.putString(BBDataSystem.SHAREPREF_KEY.UPLOAD_LOGIN, "");
    }
}
