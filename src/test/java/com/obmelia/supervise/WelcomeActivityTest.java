/*
 * Tests the first screen, which always moves on to another screen and finishes itself. It opens
 * login and clears the stored session while the agreement flag is unset. With the flag set, it
 * opens the main screen and refreshes the user from the backend.
 */
package com.obmelia.supervise;

import android.content.Intent;

import com.obmelia.supervise.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends BackendTest {

    private static Intent start() {
        WelcomeActivity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Both the queued intent and finishing are awaited; peek leaves the intent in place so
        // that the next line can take it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null && screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void opensLoginAndClearsTheSessionUntilTheAgreementIsGiven() {
        login("1");
        Intent next = start();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void refreshesTheUserAndOpensTheMainScreenWhenLoggedIn() {
        login("1");
        // commit writes the flag synchronously, so it is stored before the screen reads it.
        MyApplication.sp.edit().putBoolean("isAgreen", true).commit();
        // The nickname is changed only on the backend, so seeing it in the app proves the user was
        // fetched again.
        backend.find("users", "userId", "1").addProperty("nickName", "王所长");
        Intent next = start();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The refresh can land after the main screen has opened, so it is waited for rather than
        // asserted at once.
        waitFor(() -> "王所长".equals(MyApplication.getInstance().getUserInfo().getNickName()));
    }
}
