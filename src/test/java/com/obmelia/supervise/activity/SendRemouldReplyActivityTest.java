/*
 * Checks the reply form for check k4. Whitespace-only text and a missing photo are each refused
 * with a toast and leave the backend untouched. An offline send reports failure and hides the
 * progress view again.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.EditText;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class SendRemouldReplyActivityTest extends BackendTest {

    @Test
    public void asksForADescriptionThenForAPhoto() {
        login("1");
        SendRemouldReplyActivity reply = launch(SendRemouldReplyActivity.class, a -> SendRemouldReplyActivity.startActivity(a, "101", "k4"));
        ((EditText) reply.findViewById(R.id.et_content)).setText("  ");
        reply.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("描述不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.et_content)).setText("请重新整改");
        reply.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("至少上传一张图片", ShadowToast.getTextOfLatestToast());
        // The reforms array still holds its two entries, so neither refused send reached the
        // backend.
        assertEquals(2, backend.find("checks", "id", "k4").getAsJsonArray("reforms").size());
    }

    @Test
    public void aFailedReplyIsToldAndUncoversTheForm() throws Exception {
        login("1");
        SendRemouldReplyActivity reply = launch(SendRemouldReplyActivity.class, a -> SendRemouldReplyActivity.startActivity(a, "101", "k4"));
        // The helper grants the permissions and answers the picker with one PNG file.
        SendRemouldActivityTest.pickAPhoto(reply);
        ((EditText) reply.findViewById(R.id.et_content)).setText("请重新整改");
        offline = true;
        reply.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "上传失败,再试试! ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, reply.findViewById(R.id.base_progress).getVisibility());
    }
}
