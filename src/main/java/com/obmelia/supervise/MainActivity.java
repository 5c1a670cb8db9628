/*
 * Hosts five tab screens under a bottom navigation bar and, at start, requests permissions, sends
 * the push registration id to the server and starts an update check. initData restores saved
 * fragments, shows HomeFragment and then wires the bar. The bar's listener calls replaceFragment
 * with the chosen class and records the tab index. replaceFragment reuses the fragment tagged with
 * the class name or creates one, adds it to mList, and hides every other listed fragment in one
 * transaction. A second back press within two seconds exits the app.
 */
package com.obmelia.supervise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.fragment.AiFragment;
import com.obmelia.supervise.fragment.ArticleFragment;
import com.obmelia.supervise.fragment.HomeFragment;
import com.obmelia.supervise.fragment.MapFragment;
import com.obmelia.supervise.fragment.MeFragment;
import com.obmelia.supervise.version.AppUpdateService;
import com.obmelia.supervise.version.CustomUpdateParser;
import com.xuexiang.xupdate.XUpdate;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.base.FragmentFactory;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {
    private static final  String TAG="MainActivity";
    /**
     * Every fragment this screen has shown or restored. replaceFragment hides all of them except
     * the one being shown, so a fragment missing from this list would stay visible under the new
     * one.
     */
    private ArrayList<Fragment> mList = new ArrayList<>();
    /**
     * Built lazily by getFragmentFactory on first use.
     */
    private FragmentFactory mFragmentFactory;
    /**
     * Tab position, 0 to 4, in the order of the listener's cases.
     */
    private int currentTabIndex;
    /**
     * Time in ms of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    /**
     * Filled by the generated view binder from the layout.
     */
    @Bind(R.id.navigation)
    BottomNavigationView navigation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // Asks for the four permissions in one request; RxPermissions emits a single Boolean for
        // the combined result.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request( android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getSystemComfig();
        // A recreated screen gets its fragments back from the saved state: they join the list so
        // that they are hidden like the others.
        if (savedInstanceState != null) {
            mList.addAll(getSupportFragmentManager().getFragments());
        }
        // With restored fragments already in mList, this call hides them and shows the one tagged
        // with HomeFragment's class name, or creates it.
        replaceFragment(HomeFragment.class);
        initnavigation();
        sendPushId();
        checkVersion();
    }

    private void initnavigation(){
        // The state list lets checked and unchecked items use different text colours.
        ColorStateList csl = this.getBaseContext().getResources().getColorStateList(R.color.navigation_menu_item_color);
        navigation.setItemTextColor(csl);
        // Checks the first item so the bar matches the HomeFragment shown by initData.
        navigation.getMenu().getItem(0).setChecked(true);
        // The bar saves no state, so a recreated screen also starts on item 0 with HomeFragment.
        navigation.setSaveEnabled(false);
        disableShiftMode(navigation);
        // A null tint list leaves icons in their own drawable colours instead of tinting them.
        navigation.setItemIconTintList(null);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true marks the tapped item as selected; an unknown id returns false
                // and the selection stays where it was.
                switch (item.getItemId()) {
                    case R.id.na_chat:
                        replaceFragment(HomeFragment.class);
                        currentTabIndex = 0;
                        return true;
                    case R.id.na_ai:
                        replaceFragment(AiFragment.class);
                        currentTabIndex = 1;
                        return true;
                    case R.id.na_map:
                        replaceFragment(MapFragment.class);
                        currentTabIndex = 2;
                        return true;
                    case R.id.na_article:
                        replaceFragment(ArticleFragment.class);
                        currentTabIndex = 3;
                        return true;
                    case R.id.na_me:
                        replaceFragment(MeFragment.class);
                        currentTabIndex = 4;
                        return true;
                }
                return false;
            }
        });

    }

    @SuppressLint("RestrictedApi")
    public void disableShiftMode(BottomNavigationView navigationView) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            // Reaches the private field by name through reflection; if it is absent, the exception
            // is caught below and the bar keeps its default shifting.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Restores the field's access check after the write.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        long curr = System.currentTimeMillis();
        // Example: presses at t=5000 and t=6500 exit, because 1500 < 2000; presses at t=5000 and
        // t=7000 show the toast again and restart the window from 7000.
        if (curr - exitTime >= 2000) {
            showToast("再按一次返回键退出");
            exitTime = curr;
        } else {
            // Ends the app through MyApplication, then closes this screen.
            MyApplication.getInstance().exit();
            finish();
        }
    }

    /**
     * Passes a bundle whose "type" is empty.
     */
    public <T extends Fragment> Fragment replaceFragment(Class<T> clazz) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "");
        return replaceFragment(clazz, bundle);
    }
    public FragmentFactory getFragmentFactory() {
        if (mFragmentFactory == null) {
            mFragmentFactory = new FragmentFactory();
        }
        return mFragmentFactory;
    }

    /**
     * Shows the single fragment of the given class and hides all others, then returns the shown
     * fragment.
     */
    public <T extends Fragment> Fragment replaceFragment(Class<T> clazz, Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The class name is the tag, so each class has at most one fragment here.
        Fragment fragment = fragmentManager.findFragmentByTag(clazz.getName());
        if (fragment == null) {
            fragment = getFragmentFactory().getFragment(clazz, false);
            // Arguments are set only on creation, so a reused fragment keeps its first bundle and
            // the one passed now is dropped.
            fragment.setArguments(bundle);
            transaction.add(R.id.content, fragment, clazz.getName());
        } else {
            transaction.show(fragment);
        }
        // The check keeps mList free of duplicates when a fragment is shown again.
        if (!mList.contains(fragment)) {
            mList.add(fragment);
        }
        for (Fragment f : mList) {
            if (f != fragment) {
                transaction.hide(f);
            }
        }
        // Commits even after the state has been saved; if the screen is then restored, this change
        // can be lost.
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void getSystemComfig(){

        Map<String, String> dataMap = new HashMap<>();

    }

    public void sendPushId(){
        String registrationID = JPushInterface.getRegistrationID(this);//获取极光的id
        // The id is empty until push registration finishes; in that case nothing is sent.
        if (TextUtils.isEmpty(registrationID)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Concatenating with "" turns the user id into a string for the map.
        paramsMap.put("userId", MyApplication.getInstance().getUserInfo().getUserId()+"");
        paramsMap.put("registrationId", registrationID);
        // Posts the map as a JSON body; tagging with this activity lets OkGo cancel the request by
        // that tag.
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.UPDATEREGISTRATIONID_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(paramsMap))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {

                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                    }
                });
    }

    public void checkVersion(){
        // Posts type "3" and the installed version name to the update URL. AppUpdateService sends
        // the request, CustomUpdateParser reads the reply, and the update dialog uses the theme
        // colour and top image.
        XUpdate.newBuild(this)
                .param("type", "3")
                .param("version",getAppVersionName(this))
                .isGet(false)
                .updateHttpService(new AppUpdateService(0))
                .updateParser(new CustomUpdateParser())
                .updateUrl(ConstantUrl.APP_VERSION_UPATE_URL)
                .themeColor(getResources().getColor(R.color.theme_color))
                .topResId(R.drawable.bg_update_top)
                .update();
    }

    /**
     * Reads versionName from the package manager and returns null if the lookup throws.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static void startActivity(Context context) {
        // Starts this screen with an explicit intent and no extras.
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
