/*
 * Stores app launch records for upload, in the SQLite table appinfo and in one JSON string under
 * SharedPreferences. A lazily built holder-class singleton is the only instance. saveAndClean,
 * findAll and cleanData take the caller's database, and the first two close it, so callers must
 * open a new handle for each call.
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

/**
 * 应用启动数据怎么带到SQLite<br/>
 * 应用存储数据怎么带到数据库<br/>
 * 怎么读取appinfo中数据<br/>
 */
public class BBAppInfoManager {

    /**
     * 静态内部类
     */
    private static class BBAppInfoManagerHolder {
        private static final BBAppInfoManager INSTANCE = new BBAppInfoManager();
    }

    private BBAppInfoManager() {
    }

    public static synchronized BBAppInfoManager getInstance() {
        return BBAppInfoManagerHolder.INSTANCE;
    }

    /**
     * 从SP中读取bbdata_upload_appinfo存储的采集数据
     *
     * @param act
     * @return 存储的数据，为空时返回null
     * @throws JSONException
     */
    public JSONObject readStoredJsonData(Activity act) throws JSONException {
        // A missing key gives "", which like null returns null. Text that is not a JSON object
        // throws JSONException.
        String json = SpUtil.getString(BBDataSystem.SHAREPREF_KEY.UPLOAD_APPINFO, "");
        return (json == null || "".equals(json)) ? null : new JSONObject(json);
    }

    /**
     * 保存数据到appinfo表中,清除7天前的数据
     *
     * @param db
     */
    public void saveAndClean(SQLiteDatabase db) {
        String sql = "insert into appinfo(aid, ver, os, dev, channel, reg, last) values(?,?,?,?,?,?,?);";
        // Both statements share one transaction: if either throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the insert and the delete together.
        db.beginTransaction();
        try {
            db.execSQL(sql, new Object[]{Const.AID, Const.VER, Const.OS, Const.DEV, Const.CHANNEL, Const.APP_REG + "", Const.LAST + ""});
            // Rows whose create_at is more than 7 days before local now are deleted. A row made 8
            // days ago goes, one made exactly 7 days ago stays.
            db.execSQL("delete from appinfo where julianday(datetime('now','localtime'))-julianday(create_at) > 7;");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.endTransaction();
        db.close();
    }

    /**
     * 获取所有app启动数据(存储在表appinfo中)
     *
     * @param db
     * @return
     * @throws org.json.JSONException
     */
    public JSONObject findAll(SQLiteDatabase db) throws JSONException {
        // The result has the form {"data":[{ver, os, dev, channel, reg, last}, ...]}, without aid.
        // An empty table gives {"data":[]}.
        JSONArray units = new JSONArray();
        String sql = "select * from appinfo;";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            JSONObject unit = new JSONObject();
            unit.put("ver", cursor.getString(cursor.getColumnIndex("ver")));
            unit.put("os", cursor.getString(cursor.getColumnIndex("os")));
            unit.put("dev", cursor.getString(cursor.getColumnIndex("dev")));
            unit.put("channel", cursor.getString(cursor.getColumnIndex("channel")));
            unit.put("reg", cursor.getString(cursor.getColumnIndex("reg")));
            unit.put("last", cursor.getString(cursor.getColumnIndex("last")));
            units.put(unit);
        }
        db.close();
        cursor.close();
        JSONObject appInfoJsonObject = new JSONObject();
        appInfoJsonObject.put("data", units);
        return appInfoJsonObject;
    }

    /**
     * 清除应用启动数据
     *
     * @param db
     */
    public void cleanData(SQLiteDatabase db) {
        // Empties the table and the SharedPreferences copy, so readStoredJsonData returns null
        // afterward.
        SqliteUtil.get().cleanTable(db, "appinfo");
        SpUtil.putString(BBDataSystem.SHAREPREF_KEY.UPLOAD_APPINFO, "");
    }

}
