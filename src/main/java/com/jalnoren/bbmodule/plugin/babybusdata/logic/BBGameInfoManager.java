/*
 * Buffers game events in memory, moves them into the gameinfo SQLite table and builds the game
 * part of the upload JSON from that table. sendEvent4Time and sendEvent4Level append time events
 * (type eventt) and level-clear events (type eventc) to a shared list. A save method inserts the
 * list in one transaction, prunes rows older than seven days, closes the database and discards the
 * list. findAll then turns the remaining rows into JSON, which the caller caches in shared
 * preferences and readStoredJsonData reads back.
 */
package com.jalnoren.bbmodule.plugin.babybusdata.logic;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.jalnoren.bbmodule.plugin.babybusdata.po.BBGameInfoUnit;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.SqliteUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BBGameInfoManager {
    /**
     * Created by the first queued event and set back to null after each save, so null and empty
     * both mean nothing is queued.
     */
    private List<BBGameInfoUnit> infoList;

    private BBGameInfoManager() {
    }

    /**
     * Holder-class singleton, so every caller shares the same event list.
     */
    public static BBGameInfoManager get() {
        return BBGameInfoManagerHolder.INSTANCE;
    }

    private static class BBGameInfoManagerHolder {
        private static final BBGameInfoManager INSTANCE = new BBGameInfoManager();
    }

    /**
     * 保存指定类型的游戏时间事件
     *
     * @param eventName 事件名
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void sendEvent4Time(String eventName, String startTime, String endTime) {
        BBGameInfoUnit infoUnit = new BBGameInfoUnit();
        infoUnit.setEventType("eventt");
        infoUnit.setEventName(eventName);
        infoUnit.setStartTime(startTime);
        infoUnit.setEndTime(endTime);

        // The list is created on demand because each save sets it to null.
        if (infoList == null) infoList = new ArrayList<>();
        infoList.add(infoUnit);
    }

    /**
     * 保存指定类型的游戏通关事件
     *
     * @param unlockLevel 解锁关卡id
     */
    public void sendEvent4Level(int unlockLevel) {
        BBGameInfoUnit infoUnit = new BBGameInfoUnit();
        infoUnit.setEventType("eventc");
        infoUnit.setUnlockLevel(unlockLevel);

        // Unlock time in whole seconds: 7,900 ms gives 7.
        long unlockTime = System.currentTimeMillis() / 1000;
        infoUnit.setUnlockTime(unlockTime + "");

        if (infoList == null) infoList = new ArrayList<>();
        infoList.add(infoUnit);
    }

    // 保存并删除
    public void saveAndClean(SQLiteDatabase db) {
        if(!(infoList == null || infoList.size() <= 0)){
            try {
                db.beginTransaction();
                String insertSQL = "insert into gameinfo(event_type, event_name, start_time, end_time, unlock_lv,unlock_time) values(?,?,?,?,?,?);";
                for (BBGameInfoUnit infoUnit : infoList) {
                    String eventType = infoUnit.getEventType();
                    // Time events fill the name and time columns and leave the level columns
                    // empty, and level events do the reverse. Any other type is skipped.
                    if ("eventt".equals(eventType)) {
                        String eventName = infoUnit.getEventName();
                        String startTime = infoUnit.getStartTime();
                        String endTime = infoUnit.getEndTime();
                        db.execSQL(insertSQL, new Object[]{"eventt", eventName, startTime, endTime, "", ""});
                    } else if ("eventc".equals(eventType)) {
                        int unlockLevel = infoUnit.getUnlockLevel();
                        String unlockTime = infoUnit.getUnlockTime();
                        db.execSQL(insertSQL, new Object[]{"eventc", "", "", "", unlockLevel + "", unlockTime});
                    }
                }

                // Deletes rows whose create_at is more than seven days before local now: a row 8.5
                // days old is removed, and one exactly 7.0 days old stays.
                String delSQL = "delete from gameinfo where julianday(datetime('now','localtime'))-julianday(create_at) > 7;";
                db.execSQL(delSQL);
                // If an SQLException skips this line, endTransaction rolls back both the inserts
                // and the pruning.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // The list is cleared whatever the outcome, so events from a rolled-back transaction
            // are not written later. The database is closed, so the caller needs a new handle for
            // findAll.
            db.endTransaction();
            db.close();
            infoList.clear();
            infoList = null;
        }
    }

    // 从表中读取一个星期内的游戏信息
    public JSONObject findAll(SQLiteDatabase db) throws JSONException {
        JSONObject units = new JSONObject();
        // Reads the whole table; the seven-day window comes from the pruning in the save methods.
        String sql = "select * from gameinfo;";
        Cursor cursor = db.rawQuery(sql, null);
        JSONArray eventtUnits = new JSONArray();
        JSONArray eventcUnits = new JSONArray();

        while (cursor.moveToNext()) {
            // Rows of other types are ignored. unlock_lv was stored as text, so unlockl comes out
            // as a string.
            if (cursor.getString(cursor.getColumnIndex("event_type")).equals("eventt")) {
                JSONObject unit = new JSONObject();
                unit.put("eventn", cursor.getString(cursor.getColumnIndex("event_name")));
                unit.put("st", cursor.getString(cursor.getColumnIndex("start_time")));
                unit.put("et", cursor.getString(cursor.getColumnIndex("end_time")));
                eventtUnits.put(unit);
            } else if (cursor.getString(cursor.getColumnIndex("event_type")).equals("eventc")) {
                JSONObject unit = new JSONObject();
                unit.put("unlockl", cursor.getString(cursor.getColumnIndex("unlock_lv")));
                unit.put("unlockt", cursor.getString(cursor.getColumnIndex("unlock_time")));
                eventcUnits.put(unit);
            }
        }

        db.close();
        cursor.close();

        // Empty arrays are left out, so a table with no rows yields {"data":{}}.
        if(eventtUnits.length() > 0) {
            units.put("eventt", eventtUnits);
        }

        if(eventcUnits.length() > 0) {
            units.put("eventc", eventcUnits);
        }

        JSONObject gameInfoJsonObject = new JSONObject();
        gameInfoJsonObject.put("data", units);
        return gameInfoJsonObject;
    }

    // 只保存通关事件并删除
    public void saveAndClean4SpecialData(SQLiteDatabase db) {
        // Same transaction as saveAndClean, but only eventc events are inserted. Queued eventt
        // events are discarded when the list is cleared.
        if(!(infoList == null || infoList.size() <= 0)){
            try {
                db.beginTransaction();
                String insertSQL = "insert into gameinfo(event_type, event_name, start_time, end_time, unlock_lv,unlock_time) values(?,?,?,?,?,?);";
                for (BBGameInfoUnit infoUnit : infoList) {
                    String eventType = infoUnit.getEventType();
                    if ("eventc".equals(eventType)) {
                        int unlockLevel = infoUnit.getUnlockLevel();
                        String unlockTime = infoUnit.getUnlockTime();
                        db.execSQL(insertSQL, new Object[]{"eventc", "", "", "", unlockLevel + "", unlockTime});
                    }
                }

                String delSQL = "delete from gameinfo where julianday(datetime('now','localtime'))-julianday(create_at) > 7;";
                db.execSQL(delSQL);
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            db.endTransaction();
            db.close();
            infoList.clear();
            infoList = null;
        }
    }

    // 从SharePreference中读取出JSONObject
    public JSONObject readStoredJsonData(Activity activity) throws JSONException {
        String str = SpUtil.getString(
                BBDataSystem.SHAREPREF_KEY.UPLOAD_GAMEINFO, "");
        // A missing or empty cached string yields null, and the upload then leaves out the game
        // part.
        if(str == null || "".equals(str)) return null;

        JSONObject jsonObject = new JSONObject(str);
        return jsonObject;
    }

    public void cleanData(SQLiteDatabase db) {
        // Empties both the table and the cached string, so the next resume reads null until a
        // pause caches new data.
        SqliteUtil.get().cleanTable(db, "gameinfo");
        SpUtil.putString(BBDataSystem.SHAREPREF_KEY.UPLOAD_GAMEINFO, "");
    }
}
