package com.obmelia.supervise;

import android.app.Activity;
import android.content.Intent;

import com.obmelia.supervise.bean.UserBean;
import com.zj.public_lib.utils.JsonUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: one backend replacement on a free loopback port, set as the app's base URL
 * before ConstantUrl loads, back at its start data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static Backend backend;

    static {
        try {
            backend = Backend.start(0);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("supervise.base.url", backend.url());
    }

    @Before
    public void resetBackend() throws Exception {
        backend.reset();
        // ButterKnife turns clicks back on from a main-looper task that a test may end before.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs the stored user in as LoginActivity does: account, token and user kept by the app. */
    protected static UserBean login(String userId) {
        String json = backend.find("users", "userId", userId).toString();
        UserBean user = JsonUtil.json2pojo(json, UserBean.class);
        MyApplication.getInstance().setAccount(user.getMobile());
        MyApplication.getInstance().setToken("token-" + userId);
        MyApplication.getInstance().setUserInfo(user);
        return user;
    }

    /** Runs the main looper until the condition holds (replies come from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts a screen as the app does: the starter runs from another screen, then its Intent starts. */
    protected static <T extends Activity> T launch(Class<T> screen, Consumer<Activity> starter) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(from);
        return next(from, screen);
    }

    /** The screen that the given one started last, started and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + screen.getName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Every text the screen shows. */
    protected static String texts(Activity screen) {
        return Screens.texts(screen.getWindow().getDecorView());
    }
}
