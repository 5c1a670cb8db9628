/*
 * Shows the logged-in user's profile and routes taps to screens for profile editing, password and
 * phone changes, an update check, the two agreements, and logout. initData fills the header from
 * the user stored in the application. A RefreshUserInfoEvent posted on the bus fills it again
 * after changes made elsewhere. The click methods are wired up by MeFragment$$ViewBinder.
 */
package com.obmelia.supervise.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.LoginActivity;
import com.obmelia.supervise.activity.UpMoble1Activity;
import com.obmelia.supervise.activity.UpPasswordActivity;
import com.obmelia.supervise.activity.UserInfoActivity;
import com.obmelia.supervise.bean.UserBean;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.RefreshUserInfoEvent;
import com.obmelia.supervise.privacy.UserProtocolActivity;
import com.obmelia.supervise.privacy.ZhengceActivity;
import com.obmelia.supervise.version.AppUpdateService;
import com.obmelia.supervise.version.CustomUpdateParser;
import com.xuexiang.xupdate.XUpdate;
import com.zj.public_lib.base.BaseFragment;
import com.zj.public_lib.event.KillEvent;
import com.zj.public_lib.utils.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseFragment {

    @Bind(R.id.iv_head)
    ImageView iv_head;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_desc)
    TextView tv_desc;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws when the same subscriber registers twice, so this check makes a repeated
        // initView harmless.
        if (!(EventBus.getDefault().isRegistered(this))) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setUserInfo();
    }

    public void setUserInfo() {
        // With no stored user, the views keep whatever they already showed. The name falls back to
        // the mobile number when the nickname is null or empty, and the position falls back to
        // placeholder text.
        UserBean userInfo = MyApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoader.displayUserImage(myActivity, userInfo.getImageUrl(), iv_head);
            tv_name.setText(TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getMobile() : userInfo.getNickName());
            tv_desc.setText("职位: " + (TextUtils.isEmpty(userInfo.getPosition()) ? "暂无职位" : userInfo.getPosition()));
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshUserInfoEvent event) {
        setUserInfo();
    }

    @OnClick(R.id.ll_tab4)
    public void ll_tab4() {
        // Sends type "3" and the installed version name to the update endpoint. The version is
        // null if the package lookup failed.
        XUpdate.newBuild(myActivity).param("type", "3")
                .param("version", getAppVersionName(myActivity))
                .updateHttpService(new AppUpdateService(12))
                .updateParser(new CustomUpdateParser())
                .updateUrl(ConstantUrl.APP_VERSION_UPATE_URL)
                .themeColor(myActivity.getResources().getColor(R.color.theme_color))
                .topResId(R.drawable.bg_update_top)
                .update();
    }

    @OnClick(R.id.ll_tab1)
    public void ll_tab1() {
        UserInfoActivity.startActivity(myActivity);
    }

    @OnClick(R.id.ll_tab2)
    public void ll_tab2() {
        UpPasswordActivity.startActivity(myActivity);
    }

    @OnClick(R.id.ll_tab3)
    public void ll_tab3() {
        UpMoble1Activity.startActivity(myActivity);
    }

    @OnClick(R.id.tv_exit)
    public void tv_exit() {
        // The user, account and token are cleared before KillEvent is posted and the login screen
        // opens, so anything that reads application state afterwards finds no session.
        MyApplication.getInstance().setUserInfo(null);
        MyApplication.getInstance().setAccount("");
        MyApplication.getInstance().setToken("");
        EventBus.getDefault().post(new KillEvent());
        LoginActivity.startActivity(myActivity, "", "");

    }

    /**
     * 用户协议
     */
    @OnClick(R.id.user_yi)
    public void user_yi() {
        startActivity(new Intent(myActivity, UserProtocolActivity.class));
    }

    /**
     * 政策协议
     */
    @OnClick(R.id.zhengce)
    public void zhengce() {
        startActivity(new Intent(myActivity, ZhengceActivity.class));
    }

    public static String getAppVersionName(Context context) {
        // Returns this package's versionName, or null after logging a failed lookup.
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            versionName = packageInfo.versionName;

        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        return versionName;
    }

}
