/*
 * Registration screen that signs a user up with a mobile number, a password and an SMS
 * verification code. tv_code posts the mobile number with type "1" to
 * ConstantUrl.APPGETSECCODE_URL. When the server answers with code 0, it starts a TimeCount that
 * relabels tv_code with the seconds left and blocks taps for 60 s. tv_register requires the
 * agreement checkbox, checks that all three inputs are non-empty and posts them to
 * ConstantUrl.APPREGISTER_URL; on code 0 it opens the login screen with the same mobile and
 * password. The time field is shared by tv_code, which replaces it, and onDestroy, which cancels
 * it.
 */
package com.obmelia.supervise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.obmelia.supervise.privacy.UserProtocolActivity;
import com.obmelia.supervise.privacy.ZhengceActivity;
import com.zj.public_lib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.et_mobile)
    EditText et_mobile;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.togglePwd)
    ToggleButton togglePwd;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.tv_code)
    TextView tv_code;

    @Bind(R.id.v_mobile)
    View v_mobile;
    @Bind(R.id.v_password)
    View v_password;
    @Bind(R.id.v_code)
    View v_code;
    @Bind(R.id.checkbox2)
    CheckBox checkbox2;
    /**
     * Holds the most recently started countdown; it is null until a code request succeeds and is
     * replaced on each later success.
     */
    private TimeCount time;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
    @Override
    protected void initView() {
        initTopBarForOnlyTitle("注册");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Checked shows the password as plain text and unchecked masks it again; the typed text
        // itself is kept either way.
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则隐藏密码
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // The line under a focused field turns theme_color and goes back to hint_color on blur.
        // For the password, togglePwd stays visible after blur only if the field holds non-blank
        // text, so an empty field hides the toggle.
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_password.setBackgroundColor(getResources().getColor(R.color.theme_color));
                    togglePwd.setVisibility(View.VISIBLE);
                }else {
                    v_password.setBackgroundColor(getResources().getColor(R.color.hint_color));
                    if (TextUtils.isEmpty(et_password.getText().toString().trim())){
                        togglePwd.setVisibility(View.GONE);
                    }else{
                        togglePwd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        et_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_mobile.setBackgroundColor(getResources().getColor(R.color.theme_color));
                }else{
                    v_mobile.setBackgroundColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_code.setBackgroundColor(getResources().getColor(R.color.theme_color));
                }else {
                    v_code.setBackgroundColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
    }

    /**
     * Opens UserProtocolActivity on top of this screen, which stays in the back stack; zhengce
     * below does the same for ZhengceActivity.
     */
    @OnClick(R.id.user_yi)
    public void user_yi() {
        startActivity(new Intent(RegisterActivity.this, UserProtocolActivity.class));
    }
    @OnClick(R.id.zhengce)
    public void zhengce() {
        startActivity(new Intent(RegisterActivity.this, ZhengceActivity.class));
    }

    @OnClick(R.id.tv_register)
    public void tv_register() {
        // The checkbox is tested before any input, so an unchecked box is reported even when every
        // field is empty.
        if (!checkbox2.isChecked()) {
            showToast("请您阅读用户协议与隐私政策，并勾选");
            return;
        }
        // The flag is written with commit, which saves synchronously. It is set as soon as the box
        // is checked, even if a later check below rejects the input.
        MyApplication.sp.edit().putBoolean("isAgreen",true).commit();

        // Values are trimmed, so whitespace-only input counts as empty; no minimum password length
        // or confirmation entry is checked here.
        final String mobile=  et_mobile.getText().toString().trim();
        final String password=  et_password.getText().toString().trim();
        final String secCode=  et_code.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(secCode)) {
            showToast("验证码不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The password goes into the map as typed, after trimming, with no hashing.
        map.put("password", password);
        map.put("secCode", secCode);
       // The request is tagged with this activity. The callback decides by result.code: 0 means
       // success, and any other value shows the server's retMsg.
       HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.APPREGISTER_URL).tag(this)
                .upJson(HOkttps.getParamJson(map)).isMultipart(false).execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
           @Override
           public void onSuccess(Response<BaseResult<EmptyBean>> response) {
               BaseResult<EmptyBean> result= response.body();
               if (result.code == 0) {
                   showToast("恭喜注册成功,立即去登录!");
                   // After 1000 ms the task runs from tv_code's message queue. It opens
                   // LoginActivity with the mobile number and password just registered, then
                   // finishes this screen.
                   tv_code.postDelayed(new Runnable() {
                       @Override
                       public void run() {

                           LoginActivity.startActivity(RegisterActivity.this,mobile,password);
                           finish();
                       }
                   },1000);
               }else {
                   showToast(result.retMsg);
               }
           }
           @Override
           public void onError(Response<BaseResult<EmptyBean>> response) {
               // A failed request shows a generic retry message rather than any server text.
               showToast("注册失败,请再试试!");
           }
       });
    }

    /**
     * Only the mobile number is required to ask for a code; its format is not checked before
     * sending.
     */
    @OnClick(R.id.tv_code)
    public void tv_code() {
         String mobile=  et_mobile.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", "1");
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.APPGETSECCODE_URL).tag(this)
                .upJson(HOkttps.getParamJson(map)).isMultipart(false).execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                BaseResult<EmptyBean> result= response.body();
                if (result.code == 0) {
                    showToast("请注意查收验证码");
                    // The timer runs for 60000 ms with a 60 ms tick, so the label is refreshed
                    // many times per second while it shows whole seconds.
                    time = new TimeCount(60000, 60);
                    time.start();
                }else {
                    showToast(result.retMsg);
                }
            }
            @Override
            public void onError(Response<BaseResult<EmptyBean>> response) {
                showToast("获取验证失败,请再试试!");
            }
        });
    }

    /**
     * Countdown that controls tv_code's label and clickability while it runs, and restores both
     * when it ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // On finish the label is reset to the request prompt and tv_code accepts taps again.
            tv_code.setText("获取验证码");
            tv_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is cleared on each tick, so tv_code ignores taps for the whole
            // countdown. The seconds use integer division: 59,940 ms left shows 59 and 999 ms
            // shows 0.
            tv_code.setClickable(false);
            tv_code.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The latest countdown stops with the screen, so it no longer touches its views.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }
}
