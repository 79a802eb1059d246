/*
 * Collects child-profile, app, login and game data for an upload service and keeps it across
 * sessions. startup sets the app constants and opens the SQLite helper. onResume stamps the login
 * time, refreshes the module switch, loads the JSON snapshots cached by the previous pause and
 * posts them in one request, then loads the profile saved last time. onPause builds fresh
 * snapshots: each handle step writes the session into its manager or table, and each store step
 * caches the resulting JSON in shared preferences. A successful upload response clears every part
 * whose status is "1".
 */
package com.jalnoren.bbmodule.plugin.babybusdata.logic;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnoren.app.App;
import com.jalnoren.bbmodule.plugin.babybusdata.constant.Const;
import com.jalnoren.bbmodule.plugin.babybusdata.po.BBBase;
import com.jalnoren.bbmodule.plugin.babybusdata.po.BBBaseUnit;
import com.jalnoren.bbmodule.plugin.babybusdata.sqlite.BBDBOpenHelper;
import com.jalnoren.utils.KeyChainUtil;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.UIUtil;
import com.jalnoren.utils.UrlUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：宝宝数据系统
 */

public class BBDataSystem {

    /**
     * Both endpoints are built once, when the class is initialised, from the base address that
     * UrlUtil returns.
     */
    public final static String BASE_STATUS_URL = UrlUtil.getURL4JalnorenData() + "api.php/Collect/collectSwitch/flag/1";
    public final static String UPLOAD_JSON_URL = UrlUtil.getURL4JalnorenData() + "api.php/Collect/collectData/flag/1";

    private Activity activity;
    private BBDBOpenHelper mDBHelper;

    /**
     * Snapshots built during onPause by the handle steps and written to shared preferences by the
     * matching store steps. A null value makes the store step skip writing.
     */
    private JSONObject diffBaseJsonObject;
    private JSONObject appInfoJsonObject;
    private JSONObject loginJsonObject;
    private JSONObject gameInfoJsonObject;

    /**
     * Snapshots read back from shared preferences during onResume. These, not the fields above,
     * form the upload body, so an upload carries what the previous pause cached.
     */
    private JSONObject storedBaseJsonData;
    private JSONObject storedAppInfoJsonData;
    private JSONObject storedLoginJsonData;
    private JSONObject storedGameInfoJsonData;

    // ----------------------------------------------------
    private BBBase lastBBBase = new BBBase();
    /**
     * lastBBBase holds the profile loaded on resume with the previously saved last-login time.
     * curBBBase holds the profile read on pause with this session's time. The two are compared to
     * build the profile diff.
     */
    private BBBase curBBBase = new BBBase();
    /**
     * Set by onPause and cleared by onResume, so onDestory after the platform's onPause does not
     * save the same session again.
     */
    private boolean paused;

    /**
     * Keys for values kept through KeyChainUtil. BASE_FIRST_UPLOADED and BASE_DIFF_UPLOADED are
     * set to "1" once the server accepts the profile. BASE_DIFF_UPLOADED is reset to "" each time
     * a new diff is cached.
     */
    public class KEYCHAIN_KEY {

        public final static String CITY = "base_city";
        public final static String COINS = "base_coins";

        public final static String DEV = "base_dev";
        public final static String LAST = "base_last";
        public final static String MONEY = "base_money";
        public final static String MAIL = "base_mail";
        public final static String OS = "base_os";
        public final static String POINTS = "base_points";
        public final static String RELAT = "base_relat";
        public final static String REST = "restTime_new";
        public final static String TEL = "base_tel";
        public final static String SLEEP = "sleepTime";
        public final static String WCHAT = "base_wchat";

        public final static String REG = "base_reg";
        public final static String WAKE = "wakeTime";
        public final static String NAME = "nickname";
        public final static String BIRTH = "PCData_Age";
        public final static String SEX = "PCData_Sex";
        public final static String QQ = "base_qq";
        public final static String ISOPEN = "isOpen";

        public final static String BASE_STATUS = "base_status";

        public final static String BASE_FIRST_UPLOADED = "base_first_uploaded";

        public final static String BASE_DIFF_UPLOADED = "base_diff_uploaded";
    }

    /**
     * Shared preference keys. The four UPLOAD_ keys hold cached JSON strings, which are read back
     * on resume and reset to "" after a successful upload. APP_REG holds the first-launch time in
     * seconds.
     */
    public class SHAREPREF_KEY {
        public final static String UPLOAD_BASE = "bbdata_upload_base";
        public final static String UPLOAD_APPINFO = "bbdata_upload_appinfo";
        public final static String UPLOAD_LOGIN = "bbdata_upload_login";
        public final static String UPLOAD_GAMEINFO = "bbdata_upload_gameinfo";

        public final static String APP_REG = "bbdata_app_reg";
    }

    private BBDataSystem() {
    }

    /**
     * Holder-class singleton: the instance is built on first access to BBDataSystemHolder, so
     * every caller shares the one object and its snapshot fields.
     */
    public static synchronized BBDataSystem getInstance() {
        return BBDataSystemHolder.INSTANCE;
    }

    private static class BBDataSystemHolder {
        private static final BBDataSystem INSTANCE = new BBDataSystem();
    }

    // =================================生命周期函数 开始====================================

    public void startup(Activity act) {
        // The activity is kept for network calls, the database helper and the managers' read
        // methods. The helper is created only here, so startup must run before onPause.
        activity = act;
        // If any call here throws NameNotFoundException, the assignments after it are skipped and
        // those Const fields keep their earlier values.
        try {
            Const.VER = App.get().getVersion();
            Const.DEV = UIUtil.getDeviceModel();
            Const.AID = App.get().getPackageName();
            Const.CHANNEL = App.get().METADATA.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 初始化数据库
        initDBHelper();
    }

    /**
     * Order matters. The login time is stamped first, and cached snapshots are loaded before
     * uploadData sends them. The last profile is loaded with the key chain's LAST value, which
     * still holds the time saved by the previous pause. Any exception aborts the remaining steps
     * without propagating.
     */
    public void onResume() {
        paused = false;
        try {
            recordLoginTime();

            // 读取钥匙串中保存的宝宝资料模块开关状态
            readKeyChainBaseStatus();
            //读取缓存宝宝数据
            readStoredBaseJsonData();
            //读取缓存APP数据
            readStoredAppInfoJsonData();
            //读取缓存登陆报告数据
            readStoredLoginJsonData();
            //读取缓存游戏报告数据
            readStoredGameInfoJsonData();
            // 上传数据
            uploadData();
            // 读取最后一个宝宝资料
            initLastBBBaseData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each handle step must run before its store step, because the store step writes the JSON
     * object that the handle step assigns. recordLogoutTime comes first so that the login row
     * carries this session's play time. A JSONException stops the pipeline at that step and
     * reaches the caller.
     */
    public void onPause() throws JSONException {
        paused = true;
        recordLogoutTime();

        handleBaseData();
        storeBaseData();

        handleAppinfoData();
        storeAppinfoData();

        handleLoginData();
        storeLoginData();

        handleGameInfoData();
        storeGameInfoData();
    }

    /**
     * Saves only the level-clear events queued in BBGameInfoManager and caches the refreshed game
     * JSON. Time events queued so far are dropped with the in-memory list. No logout time, login
     * row or profile diff is written.
     */
    public void onPause4SpecialData() {
        try {
            handleData4SpecialData();
            storeGameInfoData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 记录登录时间
    private void recordLoginTime() {
        // Seconds since the epoch: 5,250 ms gives 5.
        long curLoginTime = new Timestamp(System.currentTimeMillis()).getTime() / 1000;

        long appReg = SpUtil.getLong(SHAREPREF_KEY.APP_REG, 0);

        // 记录宝宝资料注册时间
        String curBaseReg = KeyChainUtil.get().getKeyChain(KEYCHAIN_KEY.REG);
        // The profile registration time is written only while the key chain returns an empty
        // string for it, so it keeps the first launch's value.
        if ("".equals(curBaseReg)) {
            KeyChainUtil.get().setKeyChain(KEYCHAIN_KEY.REG, curLoginTime + "");
        }

        // 记录App首次注册时间
        if (appReg == 0) {
            // A stored 0 (the default when the key is absent) means no first-launch time is
            // recorded yet, so the current time becomes the permanent value.
            appReg = curLoginTime;
            SpUtil.putLong(SHAREPREF_KEY.APP_REG, appReg);
        }

        // 设置常量App首次注册时间
        Const.APP_REG = appReg;

        // 设置常量App最后一次登陆时间
        Const.LAST = curLoginTime;

        // 设置常量-登陆时间
        Const.LOGIN = curLoginTime;
    }

    // 记录登出时间
    private void recordLogoutTime() {
        // Play time is this logout minus the login stamped in onResume, in seconds: login 1000 and
        // logout 1600 give PLAYT 600.
        long curLogoutTime = new Timestamp(System.currentTimeMillis()).getTime() / 1000;

        //设置常量-登出时间
        Const.LOGOUT = curLogoutTime;

        //设置常量-游戏时间
        Const.PLAYT = Const.LOGOUT - Const.LOGIN;
    }

    // 读取钥匙串中保存的宝宝资料模块开关状态
    private void readKeyChainBaseStatus() {
        // The cached switch state is published at once. The request below only refreshes the key
        // chain, so a new server value takes effect on the next onResume.
        Const.BASE_STATUS = KeyChainUtil.get().getKeyChain(KEYCHAIN_KEY.BASE_STATUS);

        NetUtil.get().volleyGet(activity, BASE_STATUS_URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    // The switch is read from the first element of the data array. A missing key
                    // or an empty array throws JSONException, which is logged and leaves the
                    // stored value unchanged.
                    String switchstatus = dataArray.getJSONObject(0).getString("switchstatus");

                    KeyChainUtil.get().setKeyChain(KEYCHAIN_KEY.BASE_STATUS, switchstatus);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are ignored, and the key chain keeps its previous value.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    // 读取缓存baseb
    public void readStoredBaseJsonData() throws JSONException {
        // Each read method returns null when nothing is cached, and a null part is left out of the
        // upload body.
        storedBaseJsonData = BBBaseManager.getInstance().readStoredJsonData(activity);
    }

    // 读取缓存appinfo
    public void readStoredAppInfoJsonData() throws JSONException {
        storedAppInfoJsonData = BBAppInfoManager.getInstance().readStoredJsonData(activity);
    }

    // 读取缓存login
    public void readStoredLoginJsonData() throws JSONException {
        storedLoginJsonData = BBLoginManager.getInstance().readStoredJsonData(activity);
    }

    // 读取缓存gameinfo
    public void readStoredGameInfoJsonData() throws JSONException {
        storedGameInfoJsonData = BBGameInfoManager.get().readStoredJsonData(activity);
    }

    /**
     * Runs the full pause pipeline only when onPause has not already saved this session, so the
     * login row and play time are written once.
     */
    public void onDestory() throws JSONException {
        if (!paused) {
            onPause();
        }
    }

    // =================================生命周期函数 结束======================================

    // 初始化数据库Helper
    private void initDBHelper() {
        // onCreate is also invoked explicitly on each startup, so it runs against a database that
        // may already hold its tables.
        mDBHelper = new BBDBOpenHelper(activity);
        mDBHelper.onCreate(mDBHelper.getWritableDatabase());
    }

    // 上传数据
    private void uploadData() throws JSONException {
        uploadJsonData();
    }

    // 清除宝宝资料Json
    private void cleanBaseData() {
        // The profile is cleared by BBBaseManager without a database handle, unlike the
        // table-backed parts below.
        BBBaseManager.getInstance().cleanData();
    }

    // 清除AppInfo
    private void cleanAppInfoData() {
        BBAppInfoManager.getInstance().cleanData(mDBHelper.getWritableDatabase());
    }

    // 清除Login
    private void cleanLoginData() {
        BBLoginManager.getInstance().cleanData(mDBHelper.getWritableDatabase());
    }

    // 清除GameInfo
    private void cleanGameInfoData() {
        BBGameInfoManager.get().cleanData(mDBHelper.getWritableDatabase());
    }

    // 初始化最后一个宝宝资料数据
    private void initLastBBBaseData() {
        // get(0) requires the profile to hold at least one unit. The stored LAST value replaces
        // the unit's last-login field, so the comparison in handleBaseData sees the previous
        // session's time.
        lastBBBase = BBBaseManager.getInstance().getBase(activity);
        BBBaseUnit firstBBBaseUnit = (BBBaseUnit) lastBBBase.getData().get(0);
        firstBBBaseUnit.setLast(KeyChainUtil.get().getKeyChain(KEYCHAIN_KEY.LAST));
    }

    // ============================处理宝宝数据======================================================

    // 1.判断 上次宝宝资料存储值 与 此次宝宝资料的差异, 以及生成应该上传的json对象
    private void handleBaseData() throws JSONException {
        // 1.获取并保存当前宝宝资料
        curBBBase = BBBaseManager.getInstance().getBase(activity);
        // The current unit gets this session's login time, so its last-login field differs from
        // lastBBBase's whenever a new session has started.
        BBBaseUnit curBBBaseUnit = (BBBaseUnit) curBBBase.getData().get(0);
        curBBBaseUnit.setLast(Const.LAST + "");

        // 2.判断 上次宝宝资料存储值 与 此次宝宝资料的差异, 以及生成应该上传的json对象
        diffBaseJsonObject = BBBaseManager.getInstance().handleDiff(activity, lastBBBase, curBBBase);

        // 3.保存当前lastTime
        KeyChainUtil.get().setKeyChain(KEYCHAIN_KEY.LAST, Const.LAST + "");
    }

    // 2.将宝宝数据保存到SharePreference
    private void storeBaseData() {
        // A null diff leaves the previously cached string in place. Otherwise the new diff
        // replaces it, and BASE_DIFF_UPLOADED is reset to "" to mark it as not yet accepted.
        if (diffBaseJsonObject == null) return;
        String diffBaseJsonStr = diffBaseJsonObject.toString();
        SpUtil.putString(SHAREPREF_KEY.UPLOAD_BASE, diffBaseJsonStr);

        KeyChainUtil.get().setKeyChain(KEYCHAIN_KEY.BASE_DIFF_UPLOADED, "");
    }

    // =============================end========================================

    // ===========================处理App应用数据==========================================

    // 1.判断 上次App应用存储值 与 这次存储值的差异 以及 生成应该上传的JSON对象
    private void handleAppinfoData() throws JSONException {
        /**
         * 要先保存再读取
         */
        BBAppInfoManager.getInstance().saveAndClean(mDBHelper.getWritableDatabase());
        // Reads through the readable handle after saveAndClean has used and closed the writable
        // one.
        appInfoJsonObject = BBAppInfoManager.getInstance().findAll(mDBHelper.getReadableDatabase());
    }

    // 2.缓存App应用数据JSON数据到SharePreference, 准备在与服务器交互时作对比
    private void storeAppinfoData() {
        if (appInfoJsonObject == null) return;
        String appinfoStr = appInfoJsonObject.toString();
        SpUtil.putString(SHAREPREF_KEY.UPLOAD_APPINFO, appinfoStr);
    }

    // =============================end====================================

    // ===========================处理登陆数据=========================================

    // 1.保存进数据库并且删除表中过期登陆数据 以及 生成应该上传的JSON对象
    private void handleLoginData() throws JSONException {
        BBLoginManager.getInstance().saveAndClean(mDBHelper.getWritableDatabase());
        // saveAndClean closes the database, so getWritableDatabase is called again to obtain an
        // open handle from the helper.
        loginJsonObject = BBLoginManager.getInstance().findAll(mDBHelper.getWritableDatabase());
    }

    // 2.缓存登陆JSON数据到SharePreference, 准备在与服务器交互时作对比
    private void storeLoginData() {
        if (loginJsonObject == null) return;
        String loginStr = loginJsonObject.toString();
        SpUtil.putString(SHAREPREF_KEY.UPLOAD_LOGIN, loginStr);
    }

    // =============================end====================================

    // ===========================处理游戏数据==================================

    // 1.保存进数据库并且删除表中过期游戏数据 以及 生成应该上传的JSON对象
    private void handleGameInfoData() throws JSONException {
        BBGameInfoManager.get().saveAndClean(mDBHelper.getWritableDatabase());
        gameInfoJsonObject = BBGameInfoManager.get().findAll(mDBHelper.getWritableDatabase());
    }

    // 只保存通关事件, 并生成应该上传的JSON对象
    private void handleData4SpecialData() throws JSONException {
        BBGameInfoManager.get().saveAndClean4SpecialData(mDBHelper.getWritableDatabase());
        gameInfoJsonObject = BBGameInfoManager.get().findAll(mDBHelper.getWritableDatabase());
    }

    // 2.缓存游戏JSON数据到SharePreference, 准备在与服务器交互时作对比
    private void storeGameInfoData() {
        // After a successful handle step findAll has returned a new object, so the cached string
        // is overwritten even when its data object is empty.
        if (gameInfoJsonObject == null) return;
        String gameinfoStr = gameInfoJsonObject.toString();
        SpUtil.putString(SHAREPREF_KEY.UPLOAD_GAMEINFO, gameinfoStr);
    }

    // =============================end====================================

    // ============================上传数据=====================================

    //上传数据并根据返回对要上传的内容进行处理
    private void uploadJsonData() throws JSONException {
        // 组装并上传Json
        JSONObject uploadedJsonObject = new JSONObject();

        // The upload body has the keys dsn, aid, base, appinfo, login and gameinfo, and it is sent
        // as a single form field named data.
        String dsn = getDSN();
        uploadedJsonObject.put("dsn", dsn);
        uploadedJsonObject.put("aid", App.get().getPackageName());

        // JSONObject.put with a null value removes the key, so parts with nothing cached are
        // omitted rather than sent as null.
        uploadedJsonObject.put("base", storedBaseJsonData);
        uploadedJsonObject.put("appinfo", storedAppInfoJsonData);
        uploadedJsonObject.put("login", storedLoginJsonData);
        uploadedJsonObject.put("gameinfo", storedGameInfoJsonData);

        String uploadStr = uploadedJsonObject.toString();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("data", uploadStr);
        // 上传数据, 并处理上传接口回调, 确认哪个部分发送成功, 进而清空其数据
        NetUtil.get().volleyPost(activity, UPLOAD_JSON_URL, paramsMap, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    JSONArray dataArray = responseObject.getJSONArray("data");
                    JSONObject jsonObject = (JSONObject) dataArray.get(0);

                    String appinfo_status = jsonObject.getString("appinfo_status");
                    String base_status = jsonObject.getString("base_status");
                    String logininfo_status = jsonObject.getString("logininfo_status");
                    String gameinfo_status = jsonObject.getString("gameinfo_status");
                    // A part is cleared only when its status is the string "1". The profile also
                    // needs a cached snapshot before it is marked uploaded. A missing status key
                    // throws before any clearing, so nothing is cleared.
                    if ("1".equals(base_status) && storedBaseJsonData != null) {
                        KeyChainUtil.get().setKeyChain(KEYCHAIN_KEY.BASE_FIRST_UPLOADED, "1");
                        KeyChainUtil.get().setKeyChain(KEYCHAIN_KEY.BASE_DIFF_UPLOADED, "1");
                        cleanBaseData();
                    }
                    if ("1".equals(appinfo_status)) cleanAppInfoData();
                    if ("1".equals(logininfo_status)) cleanLoginData();
                    if ("1".equals(gameinfo_status)) cleanGameInfoData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // On a network error nothing is cleared. The tables keep their rows, so the next pause
            // caches the old rows together with the new ones.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    // ============================json数据=====================================

    private String getDSN() {
        String imei = App.get().getIMEI();
        String androidID = App.get().getAndroidID();
        String dsn;
        // The IMEI is preferred. A null or empty IMEI falls back to the Android ID, which is
        // returned as is.
        if (imei == null || "".equals(imei)) {
            dsn = androidID;
        } else {
            dsn = imei;
        }

        return dsn;
    }

    // ============================禁止修改代码=================================

    /**
     * 保存指定类型的游戏时间事件
     *
     * @param eventName  事件名
     * @param startTime  开始时间
     * @param finishTime 结束时间
     */
    public void sendEvent4Time(String eventName, String startTime, String finishTime) {
        // Only queues the event in memory; it reaches the database at the next onPause.
        BBGameInfoManager.get().sendEvent4Time(eventName, startTime, finishTime);
    }

    /**
     * 保存指定类型的游戏通关事件
     *
     * @param unlockLevel 解锁关卡id
     */
    public void sendEvent4Level(int unlockLevel) {
        // Queued in memory with the current time in seconds, then written at the next onPause or
        // onPause4SpecialData.
        BBGameInfoManager.get().sendEvent4Level(unlockLevel);
    }
}
