/*
 * Tests the login screen. A good login opens the main screen, finishes the login screen and stores
 * the login state and the user's nickname. The order of checks is the agreement checkbox, then the
 * mobile, then the password, then the backend's refusal of a wrong password. The agreement and
 * privacy links each open their own screen.
 */
package com.obmelia.supervise.activity;

import android.widget.CheckBox;
import android.widget.EditText;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.MainActivity;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.privacy.UserProtocolActivity;
import com.obmelia.supervise.privacy.ZhengceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.obmelia.supervise.activity.Steps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends BackendTest {

    @Test
    public void logsInAndOpensTheMainScreen() {
        // Started with both extras empty, so nothing is prefilled.
        LoginActivity screen = launch(LoginActivity.class, a -> LoginActivity.startActivity(a, "", ""));
        // The title and the login button have the same text, which is why it appears twice at the
        // start.
        assertTrue(texts(screen).startsWith("登录\n登录\n注册账号\n忘记密码\n我已阅读并同意\n《用户协议》\n《隐私政策》"));
        ((CheckBox) screen.findViewById(R.id.checkbox2)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
        click(screen.findViewById(R.id.tv_login));
        waitFor(() -> "恭喜您! 登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful login starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing() && MyApplication.getInstance().isLogin());
        // The nickname comes from the backend's user record for this account.
        assertEquals("老王", MyApplication.getInstance().getUserInfo().getNickName());
    }

    @Test
    public void asksForTheAgreementTheMobileAndThePasswordAndShowsARefusal() {
        LoginActivity screen = launch(LoginActivity.class, a -> LoginActivity.startActivity(a, "", ""));
        // Each click adds one more filled field and shows the next check's toast at once. This
        // fixes the order of the checks and shows that none of them needs the backend.
        click(screen.findViewById(R.id.tv_login));
        assertEquals("请您阅读用户协议与隐私政策，并勾选", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.checkbox2)).setChecked(true);
        click(screen.findViewById(R.id.tv_login));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("13800000001");
        click(screen.findViewById(R.id.tv_login));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_password)).setText("654321");
        click(screen.findViewById(R.id.tv_login));
        // The wrong password is refused by the backend, so the test waits for that toast.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal no screen may be started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void showsTheAgreementAndThePrivacyPolicy() {
        LoginActivity screen = launch(LoginActivity.class, a -> LoginActivity.startActivity(a, "", ""));
        click(screen.findViewById(R.id.user_yi));
        // The leading < is the back control's text, above the page title.
        assertTrue(texts(next(screen, UserProtocolActivity.class)).startsWith("<\n用户协议\n本应用供食品安全监管人员使用。"));
        click(screen.findViewById(R.id.zhengce));
        assertTrue(texts(next(screen, ZhengceActivity.class)).startsWith("<\n隐私政策\n登录时，本应用把您的手机号码和密码发送到监管平台的服务器"));
    }
}
