/*
 * Runs registration from the login screen. Requesting a code starts a countdown on the code button
 * and makes it unclickable. The agreement check comes before the code check, and a wrong code is
 * refused by the backend. The right code registers the account, and the returned intent prefills
 * the login screen, which then logs in with the new account.
 */
package com.obmelia.supervise.activity;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.MainActivity;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.obmelia.supervise.activity.Steps.after;
import static com.obmelia.supervise.activity.Steps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends BackendTest {

    @Test
    public void registersWithTheSmsCodeThenLogsInWithTheNewAccount() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(login.get().findViewById(R.id.tv_go_register));
        RegisterActivity screen = next(login.get(), RegisterActivity.class);
        TextView getCode = screen.findViewById(R.id.tv_code);
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("13900000009");
        click(getCode);
        waitFor(() -> "请注意查收验证码".equals(ShadowToast.getTextOfLatestToast()));
        // The code button shows the countdown as digits followed by 秒 and cannot be clicked.
        assertTrue(getCode.getText().toString().matches("\\d+秒"));
        assertFalse(getCode.isClickable());
        ((EditText) screen.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) screen.findViewById(R.id.et_code)).setText("x");
        click(screen.findViewById(R.id.tv_register));
        // The agreement check runs before the code is checked.
        assertEquals("请您阅读用户协议与隐私政策，并勾选", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.checkbox2)).setChecked(true);
        click(screen.findViewById(R.id.tv_register));
        // The wrong code is refused by the backend, so the test waits for that toast.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.et_code)).setText(Steps.smsCode("13900000009"));
        click(screen.findViewById(R.id.tv_register));
        waitFor(() -> "恭喜注册成功,立即去登录!".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing one second lets the screen's delayed finish run.
        after(1000);
        assertTrue(screen.isFinishing());

        // LoginActivity is singleTask: Android hands the Intent to the login screen below, through onNewIntent.
        ActivityInfo info = screen.getPackageManager().getActivityInfo(new ComponentName(screen, LoginActivity.class), 0);
        // The assertion ties the test's newIntent call to the launch mode in the manifest.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Delivering the intent prefills both the mobile and the password from registration.
        login.newIntent(shadowOf(screen).getNextStartedActivity());
        assertEquals("13900000009", ((EditText) login.get().findViewById(R.id.et_mobile)).getText().toString());
        assertEquals("abc123", ((EditText) login.get().findViewById(R.id.et_password)).getText().toString());
        ((CheckBox) login.get().findViewById(R.id.checkbox2)).setChecked(true);
        click(login.get().findViewById(R.id.tv_login));
        waitFor(() -> "恭喜您! 登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with the new account starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
