/*
 * Registration screen that reads an account, a verification code and a password typed twice, and
 * checks them in a fixed order. When all checks pass, it shows a "registering" dialog and passes
 * the values to registerRequest, which builds a request map. registerRequest runs the password
 * through MD5Utils.parseStrToMd5L32 before putting it in the map. initData and the refresh button
 * both call getVerifyCode.
 */
package com.obmelia.supervise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obmelia.supervise.R;
import com.obmelia.supervise.utils.MD5Utils;
import com.obmelia.supervise.view.LoginDialog;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class RegistActivity extends BaseActivity {


    @Bind(R.id.et_mobile)
    EditText et_mobile;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.et_password1)
    EditText et_password1;
    @Bind(R.id.et_password2)
    EditText et_password2;
    @Bind(R.id.iv_code)
    ImageView iv_code;
    private LoginDialog loginDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getVerifyCode();
    }
    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.tv_register)
    public void tv_register() {
        register();
    }
    @OnClick(R.id.iv_refresh)
    public void iv_refresh() {
        getVerifyCode();
    }


    /**
     * Every field is trimmed before checking, so input made only of spaces counts as empty. The
     * first failed check shows its toast and returns without opening the dialog.
     */
    public void register(){
         String account = et_mobile.getText().toString().trim();
         String valideCode = et_code.getText().toString().trim();
         String  password1 = et_password1.getText().toString().trim();
         String  password2=  et_password2.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(valideCode)) {
            showToast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password1)) {
            showToast("密码不能为空");
            return;
        }
        // Length is counted after trimming: " 12345 " becomes "12345", which has 5 characters and
        // is rejected.
        if (password1.length() < 6){
            showToast("密码至少6位数");
            return;
        }
        // password2 is only compared, never checked for emptiness on its own; an empty second
        // entry fails here because password1 is already known to be non-empty.
        if (!password1.equals(password2)) {
            showToast("两次密码不一致");
            return;
        }
        loginDialog=  new LoginDialog(this,"注册中...");
        loginDialog.show();
        registerRequest(account,password1,valideCode);
    }

    public void registerRequest(String account,String password,String valideCode){
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", MD5Utils.parseStrToMd5L32(password));
        map.put("valideCode", valideCode);
    }

    public void getVerifyCode(){}



    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start the screen from a context that is not an Activity,
     * such as an application context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
