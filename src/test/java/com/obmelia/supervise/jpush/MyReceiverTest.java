/*
 * Checks what tapping a pushed notification opens. The broadcast carrying JPush's extras must
 * start the main screen and, on top of it, the notice or message details named by msg_type and
 * msg_id. An extra without msg_type must start nothing.
 */
package com.obmelia.supervise.jpush;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.MainActivity;
import com.obmelia.supervise.activity.AnnouncementDetailsActivity;
import com.obmelia.supervise.activity.MessageDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyReceiverTest extends BackendTest {

    /** Taps a pushed notification with the extras JPush delivers; the screen on top (over the main screen), shown. */
    private static Activity open(String extras, Class<? extends Activity> details) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // The broadcast is delivered on the main looper, so the looper must run before started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent top = shadowOf(app).getNextStartedActivity();
        // The first intent read must target the details screen, and the next one the main screen.
        assertEquals(details.getName(), top.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The details screen is built from the recorded intent, so it receives the same extras.
        return Robolectric.buildActivity(details, top).setup().get();
    }

    @Test
    public void opensTheNoticeOrTheMessageOfATappedNotification() {
        login("1");
        // msg_type 2 leads to notice details and msg_type 1 to message details.
        Activity notice = open("{\"msg_type\":2,\"msg_id\":\"n3\"}", AnnouncementDetailsActivity.class);
        waitFor(() -> texts(notice).contains("节前食品安全检查通知"));
        Activity message = open("{\"msg_type\":1,\"msg_id\":\"m2\"}", MessageDetailsActivity.class);
        waitFor(() -> texts(message).contains("下周二将进行食品安全专项检查"));

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"msg_id\":\"n3\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // No intent is recorded, so the receiver started no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
