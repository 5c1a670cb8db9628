/*
 * First step of binding a new phone number: the user types a number and presses OK. The number is
 * checked for being empty and for matching the current one, then passed to the next step. A focus
 * listener colors the underline view to show whether the box is active. The screen closes itself
 * when a screen it started returns RESULT_OK with request code 12.
 */
package com.obmelia.supervise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.zj.public_lib.base.BaseActivity;

/**
 * 修改手机号
 */

public class UpMoble1Activity extends BaseActivity {
    @Bind(R.id.et_mobile)
    EditText et_mobile;
    @Bind(R.id.v_mobile)
    View v_mobile;

    @Override
    protected void initView() {
        initTopBarForLeft("绑定新手机号");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        et_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The underline uses the theme color while the box has focus and the hint
                    // color otherwise, matching the box's focus state.
                    v_mobile.setBackgroundColor(getResources().getColor(R.color.theme_color));
                } else {
                    v_mobile.setBackgroundColor(getResources().getColor(R.color.hint_color));
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair RESULT_OK and code 12 closes this screen. Any other result leaves it open.
        if(resultCode==RESULT_OK && requestCode==12){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_moble_1;
    }


    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        String mobile = et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号码不能为空");
            return;
        }
        // The typed number is compared with the stored user's number after trimming. An exact
        // match is rejected, because rebinding the same number is not allowed.
        if(mobile.equals(MyApplication.getInstance().getUserInfo().getMobile())){
            showToast("绑定手机号不能与当前手机号一致");
            return;
        }

        // The checked number is passed on as the only argument. This screen stays open behind the
        // next one.
        UpMoble2Activity.startActivity(this,mobile);



    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UpMoble1Activity.class);
        context.startActivity(intent);
    }
}
