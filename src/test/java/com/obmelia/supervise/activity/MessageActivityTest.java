/*
 * Tests the message list. Business 101's messages are shown and one of them opens its details. For
 * business 102, a message sent from the form appears in the list after the form's result is handed
 * back to the list by hand.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends BackendTest {

    /**
     * The list and details load asynchronously, so this polls the screen text until it contains
     * the expected text.
     */
    private static void waitForText(Activity screen, String text) {
        waitFor(() -> texts(screen).contains(text));
    }

    @Test
    public void listsTheBusinesssMessagesAndOpensOne() {
        login("1");
        MessageActivity list = launch(MessageActivity.class, a -> MessageActivity.startActivity(a, "101"));
        // One string pins the first message's title, time and body, then the second message's
        // title, in that order.
        waitForText(list, "信息\n检查通知\n2026-12-09 09:00:00\n下周二将进行食品安全专项检查，请做好准备。\n整改提醒\n");
        // A message that belongs to another business must not appear.
        assertFalse(texts(list).contains("培训通知"));

        ((RecyclerView) list.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(1).itemView.performClick();
        MessageDetailsActivity details = next(list, MessageDetailsActivity.class);
        // Position 1 is the second message, whose details must appear in full.
        waitForText(details, "消息详情\n整改提醒\n2026-12-07 16:00:00\n请于本周内完成留样记录的整改。\n");
    }

    @Test
    public void aSentMessageShowsInTheListAfterTheFormCloses() {
        login("1");
        MessageActivity list = launch(MessageActivity.class, a -> MessageActivity.startActivity(a, "102"));
        waitForText(list, "培训通知");
        list.findViewById(R.id.tv_send).performClick();
        SendMessageActivity form = next(list, SendMessageActivity.class);
        ((EditText) form.findViewById(R.id.et_title)).setText("复查通知");
        ((EditText) form.findViewById(R.id.et_content)).setText("本周五复查仓库。");
        form.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Moving the clock 800 ms on lets the form's delayed finish run.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertTrue(form.isFinishing());

        // The form's result is handed to the list by hand, which makes the list reload.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitForText(list, "复查通知\n");
        // The new message is listed above the older one.
        assertTrue(texts(list).contains("本周五复查仓库。\n培训通知\n"));
    }
}
