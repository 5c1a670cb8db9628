/*
 * Sets up the process-wide state the rest of the app reads. On start it loads two preference
 * stores, the display densities and the saved user, builds the shared HTTP client, and initialises
 * the push, video, update, utility, toast and map libraries. Other classes reach this object
 * through the static getInstance() and the public static fields. User data is split across two
 * stores: the default preferences hold the user as JSON plus flags such as isAgreen, and the
 * User_account file holds account, token and password. isLogin checks both stores and the
 * in-memory user together.
 */
package com.obmelia.supervise;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.obmelia.supervise.bean.SystemComfig;
import com.obmelia.supervise.bean.UserBean;
import com.xuexiang.xupdate.XUpdate;
import com.zj.public_lib.utils.JsonUtil;
import com.zj.public_lib.utils.Logutil;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * 自定义application
 */

public class MyApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so getInstance() returns null if it is called before the application
     * object has been created.
     */
    private static MyApplication instance;
    private static MyApplication applicationContext;
    /**
     * Public so other classes can read flags such as isAgreen directly. Assigned in onCreate
     * before initUser, which reads the saved user from it.
     */
    public static SharedPreferences sp;
    /**
     * A separate private file named User_account for account, token and password; clearSP does not
     * touch it.
     */
    private static SharedPreferences sp_account;
    /**
     * In-memory copy of the user, set only through setUserInfo. Whether it is null is one of the
     * three checks in isLogin.
     */
    private UserBean userBean = null;
    /**
     * 当前屏幕的像素信息
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    /**
     * 应用于textSize，表现出来的字体大小会受系统设置字体大小的影响
     */
    public static float scaledDensity;
    /**
     * 应用于图片、尺寸等
     */
    public static float density;

    /**
     * 系统配置
     */
    public static SystemComfig systemComfig;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 配置multidex
     *
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the secondary dex files are installed before any class in them
        // is needed.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must stay before initUser, because initUser calls getInstance(), which would otherwise
        // still return null.
        instance = this;
        applicationContext = this;
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        sp_account = getSharedPreferences("User_account", Context.MODE_PRIVATE);
        scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        density = getResources().getDisplayMetrics().density;
        JPushInterface.setDebugMode(true);    //设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush
        // Restores the user saved by an earlier run, so isLogin can succeed without a new network
        // call.
        initUser();
        initOkhttp();
        initScreenSize();
        //海康威视初始化
        HikVideoPlayerFactory.initLib(null,true);

        //更新组件 初始化
        XUpdate.get().init(MyApplication.this);

        //初始化工具库
        Utils.init(this);
        //全局配置
        ToastUtils.setBgColor(Color.parseColor("#99000000"));
        ToastUtils.setMsgColor(Color.parseColor("#FFFFFFFF"));
        ToastUtils.setGravity(Gravity.BOTTOM,0,0);

        //百度地图初始化
        SDKInitializer.initialize(getApplicationContext());
    }

    //初始化屏幕尺寸字段
    private void initScreenSize() {
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;

    }

    private void initOkhttp() {
        // Both sets stay empty here and are attached below as common headers and parameters for
        // every request.
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("huang##http===");        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.OFF);
        // Logs full request and response bodies under the given tag.
        builder.addInterceptor(loggingInterceptor);
        // Read, write and connect timeouts are each 60 seconds.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        // Cookies go to a database-backed store rather than memory. The client built here is then
        // given to the request library with no cache and up to 3 retries.
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));

        // 初始化okgo

        HOkttps.getInstance().init(this).setOkHttpClient(builder.build()).setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L).setRetryCount(3).addCommonHeaders(headers).addCommonParams(params);
    }


    /**
     * 得到用户信息
     * @return
     */
    public UserBean getUserInfo() {
        return userBean;
    }

    /**
     * 初始化用户信息
     *
     */
    public void initUser() {
        // Defaults to an empty string when nothing was saved. Any parse exception is swallowed,
        // which leaves userBean null.
        String userInfoJson = sp.getString("userinfo", "");
        try {
            UserBean userBean=JsonUtil.json2pojo(userInfoJson,UserBean.class);
            if(userBean!=null){
                // Goes through setUserInfo, which sets the field and also writes the same user
                // back to preferences as JSON.
                getInstance().setUserInfo(userBean);
            }
        }catch (Exception e){
        }
    }

    /**
     * 保存用户账号
     */

    public void setAccount(String account) {
        // commit writes synchronously, so the value is stored before this method returns; the
        // other setters below work the same way.
        sp_account.edit().putString("Account", account).commit();
    }

    /**
     * 得到用户账号
     */

    public String getAccount() {
        return sp_account.getString("Account", "");
    }


    /**
     * 保存用户token
     */

    public void setToken(String Token) {
        sp_account.edit().putString("Token", Token).commit();
    }

    /**
     * 得到用户token
     */

    public String getToken() {
        return sp_account.getString("Token", "");
    }

    /**
     * 保存用户账号密码
     */

    public void setPassword(String password) {
        sp_account.edit().putString("password", password).commit();
    }

    /**
     * 得到用户账号密码
     */

    public String getPassword() {
        return sp_account.getString("password", "");
    }

    /**
     * 保存用户信息
     *
     * @param userBean
     */
    public void setUserInfo(UserBean userBean) {

        // The user is serialised before the field is set. Passing null, as WelcomeActivity does,
        // clears the in-memory user, so isLogin returns false.
        String sp_userinfo = JsonUtil.obj2json(userBean);
        Logutil.e("ME","sp_userinfo="+sp_userinfo);
        sp.edit().putString("userinfo", sp_userinfo).commit();
        this.userBean = userBean;
    }

    /**
     * 判断是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // All three checks must pass: a non-empty account, a non-null in-memory user and a
        // non-empty token. For example, after setToken("") this returns false even when a user is
        // saved.
        return !TextUtils.isEmpty(getAccount())&&getUserInfo()!=null&&
                !TextUtils.isEmpty(getToken());
    }

    public static void clearSP(){
        // Clears only the default store, which holds the saved user JSON and flags. The account,
        // token, password and the in-memory user are kept.
        SharedPreferences.Editor sp_mg = sp.edit();
        sp_mg.clear();
        sp_mg.commit();
    }

    public void exit() {
    }
}
