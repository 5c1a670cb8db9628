/*
 * Runs the password reset from the login screen: request an SMS code, reset the password with it,
 * then return to login and show that the old password is refused and the new one works. The login
 * screen is kept as an ActivityController, so the intent the reset screen starts can be delivered
 * to that same screen through newIntent.
 */
package com.obmelia.supervise.activity;

import android.widget.CheckBox;
import android.widget.EditText;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.obmelia.supervise.activity.Steps.after;
import static com.obmelia.supervise.activity.Steps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgetActivityTest extends BackendTest {

    @Test
    public void resetsThePasswordWithTheSmsCodeAndOnlyTheNewOneLogsIn() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(login.get().findViewById(R.id.tv_go_forget));
        ForgetActivity screen = next(login.get(), ForgetActivity.class);
        assertTrue(texts(screen).startsWith("忘记密码\n"));
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("13800000001");
        click(screen.findViewById(R.id.tv_code));
        // Requesting the code is asynchronous, so the test waits for its toast.
        waitFor(() -> "请注意查收验证码".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.et_password)).setText("654321");
        click(screen.findViewById(R.id.tv_forget));
        // With the new password set but the code empty, the reset is refused at once.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_code)).setText(Steps.smsCode("13800000001"));
        click(screen.findViewById(R.id.tv_forget));
        waitFor(() -> "找回密码成功,立即去登录!".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing one second lets the screen's delayed finish run.
        after(1000);
        assertTrue(screen.isFinishing());

        // The reset screen's outgoing intent goes to the existing login screen, which prefills the
        // new password, as the next assertion checks.
        login.newIntent(shadowOf(screen).getNextStartedActivity());
        EditText password = login.get().findViewById(R.id.et_password);
        assertEquals("654321", password.getText().toString());
        ((CheckBox) login.get().findViewById(R.id.checkbox2)).setChecked(true);
        // The old password must now be refused by the backend.
        password.setText("123456");
        click(login.get().findViewById(R.id.tv_login));
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        password.setText("654321");
        click(login.get().findViewById(R.id.tv_login));
        waitFor(() -> "恭喜您! 登录成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
