/*
 * Login screen: the user enters a mobile number and password and must tick the agreement checkbox.
 * signIn then posts the credentials as JSON to the login endpoint. On code 0 the token and user go
 * into MyApplication, MainActivity opens and this screen finishes. Focus listeners recolour the
 * underline views and show or hide the password toggle, which switches the field between plain and
 * masked text. The agreement flag lives in the preference "isAgreen": initView reads it to preset
 * the checkbox, and signIn and the auth dialog write true to it. Prefill comes from intent extras
 * at creation through initData or on reuse through onNewIntent.
 */
package com.obmelia.supervise.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.obmelia.supervise.MainActivity;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.UserBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.privacy.UserProtocolActivity;
import com.obmelia.supervise.privacy.ZhengceActivity;
import com.obmelia.supervise.view.LoginDialog;
import com.zj.public_lib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_mobile)
    EditText et_mobile;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.togglePwd)
    ToggleButton togglePwd;

    @Bind(R.id.v_mobile)
    View v_mobile;
    @Bind(R.id.v_password)
    View v_password;
    /**
     * Progress dialog created anew for each login attempt; both request callbacks dismiss it.
     */
    private LoginDialog loginDialog;
    /**
     * Kept so auth can tell whether its consent dialog is already on screen.
     */
    private Dialog showdialog;
    @Bind(R.id.checkbox2)
    CheckBox checkbox2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
    @Override
    protected void initView() {
        initTopBarForOnlyTitle("登录");
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if(isChecked){
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the underline takes the theme colour and the toggle appears.
                if(hasFocus){
                    v_password.setBackgroundColor(getResources().getColor(R.color.theme_color));
                    togglePwd.setVisibility(View.VISIBLE);
                }else {
                    v_password.setBackgroundColor(getResources().getColor(R.color.hint_color));
                    String password = et_password.getText().toString().trim();
                    // On blur the toggle stays only if the trimmed password is non-empty, so a
                    // field holding only spaces hides it.
                    if(TextUtils.isEmpty(password)){
                        togglePwd.setVisibility(View.GONE);
                    }else {
                        togglePwd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        et_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    v_mobile.setBackgroundColor(getResources().getColor(R.color.theme_color));
                }else {
                    v_mobile.setBackgroundColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
        // Defaults to false when the key was never written, so the box starts unticked until
        // signIn or the consent dialog stores true.
        boolean isAgreen = MyApplication.sp.getBoolean("isAgreen",false);
        checkbox2.setChecked(isAgreen);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Prefills the account and password the starter passed, else the account that login()
        // stored on the last attempt.
        String account = getIntent().getStringExtra("account");
        if (TextUtils.isEmpty(account)) {
            account = MyApplication.getInstance().getAccount();
        }
        et_mobile.setText(account);
        et_password.setText(getIntent().getStringExtra("password"));
    }

    public void auth(){

        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // repeated calls do not stack dialogs.
        if(showdialog == null || !showdialog.isShowing()) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_auth,null);
            showdialog = new Dialog(this, R.style.DefaultDialog);
            TextView tvYes = view.findViewById(R.id.tv_yes);
            TextView tvNo = view.findViewById(R.id.tv_no);
            showdialog.setContentView(view);
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //记录用户已同意
                    MyApplication.sp.edit().putBoolean("isAgreen",true).commit();
                    // commit writes the flag synchronously before the dialog closes.
                    showdialog.dismiss();
                }
            });
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //退出软件
                    LoginActivity.this.finish();
                }
            });
            //拦截所有按键，包括返回键
            showdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            // Together with the key listener and the disabled outside-touch cancel, the two
            // buttons are the only way to close this dialog.
            showdialog.setCancelable(false);
            showdialog.setCanceledOnTouchOutside(false);
            showdialog.show();
        }


    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is reused, the extras arrive here; initData reads a new one's.
        // Only non-empty values overwrite the fields, so a missing extra keeps what is already
        // typed.
        if(intent != null){
            String account = intent.getStringExtra("account");
            String password = intent.getStringExtra("password");
            if(!TextUtils.isEmpty(account)){
                et_mobile.setText(account);
            }
            if(!TextUtils.isEmpty(password)){
                et_password.setText(password);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @OnClick(R.id.user_yi)
    public void user_yi(){
        startActivity(new Intent(this,UserProtocolActivity.class));
    }
    @OnClick(R.id.zhengce)
    public void zhengce(){
        startActivity(new Intent(this,ZhengceActivity.class));
    }
    @OnClick(R.id.tv_login)
    public void signIn(){
        // Ticking the box counts as consent: the flag is saved before login validates the fields,
        // so it is stored even if login then stops on an empty field.
        if(checkbox2.isChecked()){
            MyApplication.sp.edit().putBoolean("isAgreen",true).commit();
            login();
        }else {
            showToast("请您阅读用户协议与隐私政策，并勾选");
        }
    }
    @OnClick(R.id.tv_go_forget)
    public void tv_go_forget (){
        ForgetActivity.startActivity(this);
    }
    @OnClick(R.id.tv_go_register)
    public void tv_go_register (){
        RegisterActivity.startActivity(this);
    }
    public void login() {
        // Both values are trimmed, so input of only spaces counts as empty, and surrounding spaces
        // are never sent.
        final String mobile = et_mobile.getText().toString().trim();
        final String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        // Account and password are stored before the request, so a failed attempt still leaves
        // this account for initData to prefill next time.
        MyApplication.getInstance().setAccount(mobile);
        MyApplication.getInstance().setPassword(password);
        loginDialog = new LoginDialog(this,"正在登录...");
        loginDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("loginName", mobile);
        params.put("password", password);
        // The request is tagged with this activity, and its JSON body carries loginName and
        // password.
        HOkttps.<BaseResult<UserBean>>post(ConstantUrl.LOGIN_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(params))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<UserBean>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<UserBean>> response) {
                        if(loginDialog != null){
                            loginDialog.dismiss();
                        }
                        BaseResult<UserBean> body = response.body();
                        // Code 0 means success; any other code shows the server's retMsg and
                        // leaves the user on this screen.
                        if (body.code == 0) {
                            UserBean userBean = body.dataObject;
                            // The token and user info are saved before MainActivity starts and
                            // this screen finishes.
                            MyApplication.getInstance().setToken(userBean.getAccToken());
                            MyApplication.getInstance().setUserInfo(userBean);
                            showToast("恭喜您! 登录成功");
                            MainActivity.startActivity(LoginActivity.this);
                            LoginActivity.this.finish();
                        }else {
                            showToast(body.retMsg);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<UserBean>> response) {
                        if(loginDialog != null){
                            loginDialog.dismiss();
                        }
                        // Any failed request ends here with a fixed message after the progress
                        // dialog closes, so the user can try again.
                        showToast("登录失败,请检查网络!");
                    }

                });

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass any Context, including one that is not an Activity.
     * The two values become the extras that initData or onNewIntent read.
     */
    public static void startActivity(Context context, String account, String password) {
        context.startActivity(new Intent(context, LoginActivity.class)
                .putExtra("account", account)
                .putExtra("password",password)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


}
