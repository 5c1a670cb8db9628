/*
 * Splash screen that waits a fixed 800 ms on a background thread. It then opens the main screen
 * when MyApplication reports a login, otherwise the login screen, and closes itself. Meanwhile
 * getUserInfo refreshes the saved user from the server when one exists. The two run independently,
 * so routing uses whatever user is in memory when the wait ends.
 */
package com.obmelia.supervise;

import android.os.Bundle;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obmelia.supervise.activity.LoginActivity;
import com.obmelia.supervise.bean.UserBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页
 */

public class WelcomeActivity extends BaseActivity {


    @Override
    protected void initView() {
        initViews();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        getUserInfo();
    }

    public void initViews(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // While the agreement flag is false, which is the default when it was never
                // written, the saved user and the token are cleared. isLogin is then false, so the
                // login screen opens.
                boolean isAgreen=MyApplication.sp.getBoolean("isAgreen",false);
                if(!isAgreen){
                    MyApplication.getInstance().setUserInfo(null);
                    MyApplication.getInstance().setToken("");
                    // Writes the flag back as false, since isAgreen is false on this branch.
                    MyApplication.sp.edit().putBoolean("isAgreen", isAgreen).commit();
                }

                if(MyApplication.getInstance().isLogin()){
                    MainActivity.startActivity(WelcomeActivity.this);
                }else{
                    LoginActivity.startActivity(WelcomeActivity.this,"","");
                }
                WelcomeActivity.this.finish();
            }
        }).start();
    }

    /**
     * 用户信息
     */
    public void getUserInfo() {

        // With no stored user there is no userId to send, so no request is made.
        if(MyApplication.getInstance().getUserInfo()==null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId",""+MyApplication.getInstance().getUserInfo().getUserId());
        HOkttps.<BaseResult<UserBean>>post(ConstantUrl.APPGETUSERINFO_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<UserBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<UserBean>> response) {
                        BaseResult<UserBean> baseResult = response.body();
                        // Only code 0 replaces the saved user, and a code-0 reply with null data
                        // clears the in-memory user so that isLogin becomes false. A non-zero code
                        // or a failed request keeps the local copy.
                        if (baseResult.code == 0) {
                            UserBean userBean=baseResult.dataObject;
                            MyApplication.getInstance().setUserInfo(userBean);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<UserBean>> response) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
