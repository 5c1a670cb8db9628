/*
 * Runs the forgot-password screen, where the user enters a mobile number, a new password and a
 * verification code. tv_code sends only the mobile number to the code endpoint and, on result code
 * 0, starts a countdown that keeps the code button disabled. tv_forget checks that all three
 * trimmed inputs are non-empty and posts them as JSON to the reset endpoint. On success it shows a
 * toast, waits one second, opens LoginActivity with the number and password, and closes this
 * screen. initData wires the show-password toggle and focus listeners that recolour each input's
 * underline view. The shared field time lets onDestroy cancel the running countdown.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ForgetActivity extends BaseActivity {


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
    /**
     * Holds the countdown started by the most recent successful code request, so onDestroy can
     * cancel it; it stays null until a request succeeds.
     */
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        initTopBarForOnlyTitle("忘记密码");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Checked shows the password as plain text; unchecked masks it again, without changing the
        // text itself.
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // While the password has focus its underline takes the theme colour and the toggle is
        // shown. After focus leaves, the toggle stays only if the trimmed text is non-empty, so a
        // field holding just spaces hides it.
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    v_password.setBackgroundColor(getResources().getColor(R.color.theme_color));
                    togglePwd.setVisibility(View.VISIBLE);
                } else {
                    v_password.setBackgroundColor(getResources().getColor(R.color.hint_color));
                    if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
                        togglePwd.setVisibility(View.GONE);
                    } else {
                        togglePwd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Gives the same underline colouring as the password field, with no toggle involved.
        et_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    v_mobile.setBackgroundColor(getResources().getColor(R.color.theme_color));
                } else {
                    v_mobile.setBackgroundColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    v_code.setBackgroundColor(getResources().getColor(R.color.theme_color));
                } else {
                    v_code.setBackgroundColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
    }

    @OnClick(R.id.tv_forget)
    public void tv_forget() {
        // All three inputs are trimmed, so whitespace-only input counts as empty and surrounding
        // spaces are never sent.
        String mobile = et_mobile.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        // The checks run in the order mobile, password, code; the first empty one shows its toast
        // and returns before any request is built.
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        // The verification code is sent under the key secCode, next to mobile and password.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("secCode", code);
        // The request is tagged with this activity, and isMultipart(false) keeps the JSON body as
        // the upload.
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.SETTING_NEW_PASSWORD).tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        // Result code 0 is the only success; any other code shows the server's
                        // retMsg and stays on this screen.
                        BaseResult result = response.body();
                        if (result.code == 0) {
                            showToast("找回密码成功,立即去登录!");
                            // The 1000 ms delay leaves the success toast visible before the login
                            // screen opens; finish() then removes this screen from the back stack.
                            tv_code.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoginActivity.startActivity(ForgetActivity.this, mobile, password);
                                    finish();
                                }
                            }, 1000);
                        } else {
                            showToast(result.retMsg);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        showToast("找回密码失败,请再试试!");
                    }
                });
    }

    @OnClick(R.id.tv_code)
    public void tv_code() {
        // Only the mobile number is needed to request a code, so the password and code fields are
        // not checked here.
        String mobile = et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", "2");
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.APPGETSECCODE_URL).tag(this).upJson(HOkttps.getParamJson(map)).isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        BaseResult result = response.body();
                        if (result.code == 0) {
                            showToast("请注意查收验证码");
                            // The total is 60000 ms with a tick interval of 60 ms, so onTick fires
                            // many times per second and rewrites the same whole-second label, e.g.
                            // 59940 ms shows 59.
                            time = new TimeCount(60000, 60);//60s
                            time.start();
                        } else {
                            showToast(result.retMsg);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        showToast("获取验证失败,请再试试!");
                    }
                });
    }


    /* 定义一个倒计时的内部类  参数 毫秒数   步长
     * */
    class TimeCount extends CountDownTimer {
        /**
         * The arguments are the total length and the tick interval, both in milliseconds, and are
         * passed straight to CountDownTimer.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长和跳动时间间隔(ms)
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            tv_code.setText("获取验证码");
            // Making the button clickable again lets the user request a new code once the
            // countdown ends.
            tv_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程中触发
            tv_code.setClickable(false);
            // Integer division truncates, so 1500 ms left shows 1 and the final partial second
            // shows 0 just before onFinish. Clickability is switched off on every tick, so the
            // button stays blocked for the whole countdown.
            tv_code.setText((millisUntilFinished / 1000) + "秒");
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
     * Opens the screen with no extras; it needs none.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ForgetActivity.class));
    }


}
