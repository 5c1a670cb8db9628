/*
 * Walks the two-step mobile rebinding. The first screen rejects an empty number and the current
 * one, then opens the second screen, which sends an SMS code that is read back from the console
 * capture in Steps. Entering that code must update both the backend user and the in-memory user
 * info, and it must finish both screens with RESULT_OK.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.widget.EditText;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.obmelia.supervise.activity.Steps.after;
import static com.obmelia.supervise.activity.Steps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpMobleActivityTest extends BackendTest {

    @Test
    public void bindsANewMobileWithTheSmsCode() {
        login("1");
        UpMoble1Activity step1 = launch(UpMoble1Activity.class, UpMoble1Activity::startActivity);
        EditText mobile = step1.findViewById(R.id.et_mobile);
        click(step1.findViewById(R.id.tv_ok));
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        mobile.setText("13800000001");
        click(step1.findViewById(R.id.tv_ok));
        // 13800000001 is user 1's current mobile, so binding it again is refused.
        assertEquals("绑定手机号不能与当前手机号一致", ShadowToast.getTextOfLatestToast());
        mobile.setText("13900000001");
        click(step1.findViewById(R.id.tv_ok));
        UpMoble2Activity step2 = next(step1, UpMoble2Activity.class);
        waitFor(() -> "请注意查收验证码".equals(ShadowToast.getTextOfLatestToast()));
        // The screen shows the number grouped 3-4-4 and a countdown of any number of seconds,
        // hence the regex.
        assertTrue(texts(step2).matches("<\n绑定新手机号\n验证码已发送至   139 0000 0001\n\\d+秒\n确定\n"));
        click(step2.findViewById(R.id.tv_ok));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) step2.findViewById(R.id.et_code)).setText(Steps.smsCode("13900000001"));
        click(step2.findViewById(R.id.tv_ok));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second of looper time passes before the finishing check, so the screen's delayed steps
        // can run.
        after(1000);
        assertTrue(step2.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        // Step 1 waits for step 2's result; handing it back RESULT_OK is what must make step 1
        // finish.
        shadowOf(step1).receiveResult(shadowOf(step1).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(step1.isFinishing());
        assertEquals("13900000001", Backend.text(backend.find("users", "userId", "1"), "mobile"));
        assertEquals("13900000001", MyApplication.getInstance().getUserInfo().getMobile());
    }
}
