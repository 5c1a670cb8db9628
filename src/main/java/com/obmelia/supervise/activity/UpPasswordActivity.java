/*
 * Changes the logged-in user's password. tv_ok checks the three entries in order, and updatepwd
 * posts the old and new passwords with the user id. On a reply code of 0 it waits one second,
 * posts KillEvent and opens LoginActivity with the stored account and the new password. Other
 * replies and errors only show a message.
 */
package com.obmelia.supervise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.event.KillEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpPasswordActivity extends BaseActivity {


    /**
     * Per tv_ok, et_password1 holds the current password, et_password2 the new one, and
     * et_password3 its repeat.
     */
    @Bind(R.id.et_password1)
    EditText et_password1;
    @Bind(R.id.et_password2)
    EditText et_password2;
    @Bind(R.id.et_password3)
    EditText et_password3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_password_2;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("修改密码");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        String oldpwd = et_password1.getText().toString().trim();
        final String newpwd = et_password2.getText().toString().trim();
        String newpwd2 = et_password3.getText().toString().trim();

        // The checks run in order, and the first failure shows its message and returns, so an
        // empty old password stops all later checks.
        if (TextUtils.isEmpty(oldpwd)) {
            showToast("原密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newpwd)) {
            showToast("新密码不能为空");
            return;
        }
        // Length is counted after trimming, so "12345" is rejected and "123456" passes.
        if (newpwd.length()<6){
            showToast("密码至少6位数");
            return;
        }
        // The comparison is exact and case-sensitive. Both values are trimmed, so spaces at either
        // end do not count.
        if (!newpwd.equals(newpwd2)) {
            showToast("两次密码不一致");
            return;
        }
        // Passing newpwd2 is equivalent to newpwd here because the equality check has just passed.
        updatepwd(oldpwd, newpwd2);
    }

    /**
     * newpwd is final so the delayed Runnable in onSuccess can capture it and hand it to
     * LoginActivity.
     */
    public void updatepwd(String oldpwd, final String newpwd) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        params.put("oldPwd", oldpwd);
        params.put("newPwd", newpwd);
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.APPUPDATEPWD_URL)//
                .tag(this)//
                .upJson(HOkttps.getParamJson(params))//
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        BaseResult<EmptyBean> baseResult = response.body();
                        if (baseResult.code == 0) {
                            showToast("修改密码成功,即将前往登录!");
                            // The 1000 ms delay on et_password1's handler keeps the success toast
                            // visible before the screen changes.
                            et_password1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new KillEvent());
                                    LoginActivity.startActivity(UpPasswordActivity.this, MyApplication.getInstance().getAccount(), newpwd);

                                }
                            }, 1000);

                        } else {
                            showToast(baseResult.retMsg);
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        showToast("修改密码失败,请重试!");
                    }
                });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UpPasswordActivity.class));
    }
}
