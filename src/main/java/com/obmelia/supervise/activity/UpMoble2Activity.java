/*
 * Runs the second step of changing the account's phone number. On start it asks the server to send
 * a verification code to the mobile passed in the intent, then locks tv_code behind a countdown.
 * tv_ok submits the entered code together with the user id. A reply code of 0 updates the cached
 * user, posts RefreshUserInfoEvent, returns RESULT_OK and closes the screen. Both requests read
 * the shared mobile field, and the timer is kept in time so onDestroy can cancel it.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.bean.UserBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.RefreshUserInfoEvent;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.PublicUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpMoble2Activity extends BaseActivity {

    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.v_code)
    View v_code;
    @Bind(R.id.tv_moblie)
    TextView tv_moblie;
    @Bind(R.id.tv_code)
    TextView tv_code;

    /**
     * Holds the number from the "mobile" extra. If it is null or empty, get_code stops before
     * sending any request.
     */
    private String mobile;
    /**
     * Holds the most recent countdown and stays null until a code request succeeds.
     */
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_moble_2;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("绑定新手机号");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The underline view v_code takes the theme colour while the code field has focus and the
        // hint colour otherwise.
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_code.setBackgroundColor(UpMoble2Activity.this.getResources().getColor(R.color.theme_color));
                } else {
                    v_code.setBackgroundColor(UpMoble2Activity.this.getResources().getColor(R.color.hint_color));
                }
            }
        });
        mobile = getIntent().getStringExtra("mobile");
        tv_moblie.setText("验证码已发送至   " + PublicUtil.mobileFormatBlank(mobile));
        // Runs after mobile is assigned, because get_code reads it.
        get_code();
    }

    /**
     * Makes tv_code unclickable while running and shows the whole seconds left, then restores its
     * label and clickability on finish.
     */
    class TimeCount extends CountDownTimer {//自定义CountDownTimer类

        /*** millisInFuture 倒计时的时长, countDownInterval 表示间隔多长时间执行一次onTick方法 * @param millisInFuture * @param countDownInterval */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_code.setText("获取验证码");
            tv_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tv_code.setClickable(false);
            // Integer division truncates, so 45,300 ms left shows as 45 followed by the seconds
            // unit.
            tv_code.setText(millisUntilFinished / 1000 + "秒");
        }
    }


    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        // Only emptiness is checked before sending.
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        params.put("mobile", mobile);
        params.put("secCode", code);
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.APPRESETLOGINNAME_URL)//
                .tag(this)//
                .upJson(HOkttps.getParamJson(params))//
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        BaseResult<EmptyBean> baseResult = response.body();
                        if (baseResult.code == 0) {
                            showToast("修改成功");
                            // The cached user, the event and the result are applied after 1000 ms
                            // on et_code's handler, so the success toast shows before the screen
                            // closes.
                            et_code.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    UserBean userInfo = MyApplication.getInstance().getUserInfo();
                                    // The user is changed and stored back before the event is
                                    // posted, so the stored user already holds the new number when
                                    // the event goes out.
                                    userInfo.setMobile(mobile);
                                    MyApplication.getInstance().setUserInfo(userInfo);
                                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                                    Intent intent = new Intent();
                                    // Sends the result to the caller that used request code 12 in
                                    // startActivity.
                                    setResult(RESULT_OK, intent);
                                    finish();

                                }
                            }, 1000);
                        } else {
                            // Any nonzero code shows the server's retMsg and leaves the screen
                            // open for another try.
                            showToast(baseResult.retMsg);
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        showToast("修改失败,请重试!");

                    }
                });
    }

    public void get_code() {

        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "3");
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.APPGETSECCODE_URL)//
                .tag(this)//
                .upJson(HOkttps.getParamJson(params))//
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        BaseResult<EmptyBean> baseResult = response.body();
                        if (baseResult.code == 0) {
                            showToast("请注意查收验证码");
                            // Runs 60,000 ms in all with a 60 ms tick, and the label changes only
                            // when the whole-second value drops.
                            time = new TimeCount(60 * 1000, 60);
                            // The countdown starts only after the server accepts the request. A
                            // rejected or failed request leaves tv_code untouched.
                            time.start();
                        } else {
                            showToast(baseResult.retMsg);
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        showToast("获取验证失败,请再试试!");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The latest countdown stops with the screen, so it no longer touches its views.
        if (time != null) {
            time.cancel();
        }
    }

    public static void startActivity(Activity activity, String mobile) {
        // Carries the number in the "mobile" extra that initData reads, and starts for a result
        // under request code 12.
        Intent intent = new Intent(activity, UpMoble2Activity.class).putExtra("mobile", mobile);
        activity.startActivityForResult(intent, 12);
    }
}
