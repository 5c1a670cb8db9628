package com.obmelia.supervise;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lzy.okgo.HOkttps;
import com.obmelia.supervise.bean.UserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zj.public_lib.utils.JsonUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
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
    /** While set, each request fails as on a dropped connection. */
    protected static volatile boolean offline;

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
        offline = false;
        HOkttps.getInstance().setOkHttpClient(HOkttps.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    if (offline) {
                        throw new IOException("offline");
                    }
                    return chain.proceed(chain.request());
                }).build());
    }

    /** Ten more rows like the table's row at the index, each under a new value of the id field. */
    protected static void tenMore(String table, int index, String idField) {
        for (int i = 0; i < 10; i++) {
            JsonObject row = backend.table(table).get(index).getAsJsonObject().deepCopy();
            row.addProperty(idField, backend.newId());
            backend.table(table).add(row);
        }
    }

    /** Ten more businesses of user 1's district, each with a copy of the table's row at the index. */
    protected static void tenMoreBusinesses(String table, int index) {
        tenMore("individuals", 0, "individualId");
        for (int i = 3; i < 13; i++) {
            JsonObject row = backend.table(table).get(index).getAsJsonObject().deepCopy();
            row.add("individualId", backend.table("individuals").get(i).getAsJsonObject().get("individualId"));
            backend.table(table).add(row);
        }
    }

    /** Pulls up for more while offline, till the failure is told, then once more when back online. */
    protected static void loadMoreAfterAFailure(SmartRefreshLayout refresh) {
        offline = true;
        refresh.autoLoadmore();
        waitFor(() -> "网络异常,请检查网络!".equals(ShadowToast.getTextOfLatestToast()));
        offline = false;
        refresh.autoLoadmore();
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
