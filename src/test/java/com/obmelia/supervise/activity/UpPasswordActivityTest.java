/*
 * Steps through the password form's checks in order: empty old password, empty new one, fewer than
 * six characters, a mismatched repeat and a wrong old password, each shown as a toast. With
 * correct input the backend password changes. The screen then finishes and starts the login
 * screen, filled in with the account and the new password.
 */
package com.obmelia.supervise.activity;

import android.content.Intent;
import android.widget.EditText;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.obmelia.supervise.activity.Steps.after;
import static com.obmelia.supervise.activity.Steps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpPasswordActivityTest extends BackendTest {

    @Test
    public void checksTheFieldsThenChangesThePasswordAndReturnsToLogin() {
        login("1");
        UpPasswordActivity screen = launch(UpPasswordActivity.class, UpPasswordActivity::startActivity);
        EditText old = screen.findViewById(R.id.et_password1);
        EditText pwd = screen.findViewById(R.id.et_password2);
        EditText again = screen.findViewById(R.id.et_password3);
        click(screen.findViewById(R.id.tv_ok));
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast());
        old.setText("000000");
        click(screen.findViewById(R.id.tv_ok));
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        pwd.setText("abc12");
        click(screen.findViewById(R.id.tv_ok));
        // abc12 has five characters, one short of the six-character minimum.
        assertEquals("密码至少6位数", ShadowToast.getTextOfLatestToast());
        pwd.setText("abc123");
        again.setText("abc124");
        click(screen.findViewById(R.id.tv_ok));
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        again.setText("abc123");
        click(screen.findViewById(R.id.tv_ok));
        // Only the server can tell that the old password is wrong, so this toast is waited for
        // instead of read at once.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        old.setText("123456");
        click(screen.findViewById(R.id.tv_ok));
        waitFor(() -> "修改密码成功,即将前往登录!".equals(ShadowToast.getTextOfLatestToast()));
        // A second of looper time passes so the screen's delayed step can finish it and start the
        // login screen.
        after(1000);
        assertTrue(screen.isFinishing());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The account and password extras are joined into one string so that both are compared in
        // one assertion.
        assertEquals("13800000001 abc123", login.getStringExtra("account") + " " + login.getStringExtra("password"));
        assertEquals("abc123", Backend.text(backend.find("users", "userId", "1"), "password"));
    }
}
