/*
 * Covers the district announcements: the newest-first list, opening details, the send form's
 * checks for blank input, and publishing. After publishing, the form's result is handed back to
 * the list screen by hand, and the list is checked for the new entry in first place. The list
 * helper waits until the row count is reached and the first row is bound. The send helper fills in
 * both fields and taps send.
 */
package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AnnouncementActivityTest extends BackendTest {

    private static RecyclerView list(AnnouncementActivity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static void send(SendAnnouncementActivity form, String title, String content) {
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText(content);
        // Idling runs any work posted by setting the text before the tap reads the fields.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void listsTheDistrictsAnnouncementsNewestFirstAndOpensOne() {
        login("1");
        AnnouncementActivity screen = launch(AnnouncementActivity.class, AnnouncementActivity::startActivity);
        RecyclerView list = list(screen, 3);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("节前食品安全检查通知\n2026-12-12 09:00:00\n"));
        // Newest first: the notice with the later time must appear above the older one.
        assertTrue(shown, shown.indexOf("节前食品安全检查通知") < shown.indexOf("冬季食材储存提醒"));
        // A notice belonging to another district must not be listed.
        assertFalse(shown, shown.contains("西城区例会通知"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AnnouncementDetailsActivity details = next(screen, AnnouncementDetailsActivity.class);
        waitFor(() -> texts(details).contains("冬季食材储存提醒\n2026-12-08 15:30:00\n请各经营户注意冷藏设备温度，做好进货查验记录。\n"));
    }

    @Test
    public void theFormAsksForATitleThenAContent() {
        login("1");
        SendAnnouncementActivity form = launch(SendAnnouncementActivity.class, SendAnnouncementActivity::startActivity);
        // A title of a single space counts as empty, so the title check trims whitespace; the
        // content check below behaves the same way.
        send(form, " ", "内容");
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        send(form, "标题", "  ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt stored anything: the table keeps its four starting rows, three
        // shown here plus the other district's notice.
        assertEquals(4, backend.table("notices").size());
    }

    @Test
    public void aPublishedAnnouncementShowsFirstAndOpensInItsDetails() {
        login("1");
        AnnouncementActivity screen = launch(AnnouncementActivity.class, AnnouncementActivity::startActivity);
        list(screen, 3);
        screen.findViewById(R.id.tv_send).performClick();
        SendAnnouncementActivity form = next(screen, SendAnnouncementActivity.class);
        send(form, "停水通知", "明日东华路停水，请提前储水。");
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The form finishes a short while after the toast, so the looper is advanced past that
        // delay.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertTrue(form.isFinishing());
        // Robolectric does not route results on its own, so the form's result code and data are
        // delivered to the list screen against the intent it started for a result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // The list grows from three rows to four, and the new notice is at position 0.
        RecyclerView list = list(screen, 4);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AnnouncementDetailsActivity details = next(screen, AnnouncementDetailsActivity.class);
        waitFor(() -> texts(details).contains("停水通知\n"));
        assertTrue(texts(details).contains("明日东华路停水，请提前储水。\n"));
    }
}
