/*
 * Tests a business's inspections screen and the form for publishing an inspection. The screen is a
 * pager of status tabs, each tab a refreshable list; the tests check filtering by status, image
 * tiles, paging after a failed load, and rows without images. The form is checked for the order in
 * which it asks for the check type, the process type and the state. A full publish goes from the
 * popup choices, through a photo returned from the picker, to the upload, and then to the new row
 * under the passed tab. The helpers switch tabs, choose popup entries by label and tap send.
 */
package com.obmelia.supervise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.adapter.ExamineAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckActivityTest extends BackendTest {

    /**
     * Holds the generated photo; the rule removes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Turns to the tab's page and waits until the screen shows the text; the page's list. */
    static RecyclerView tab(CheckActivity screen, int index, String shows) {
        // The tab is switched without animation, and each poll idles the looper briefly so delayed
        // page loads run. The list returned is taken from the fragment the adapter holds for that
        // index.
        ViewPager pager = screen.findViewById(R.id.viewpager);
        pager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return texts(screen).contains(shows);
        });
        return ((ExamineAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyclerview);
    }

    /** Opens the field's popup and taps the entry with the label. */
    private static void pick(Activity screen, int field, String label) {
        // The tap is retried until the popup is showing; performClick returns false while no click
        // listener is attached.
        waitFor(() -> screen.findViewById(field).performClick() && popup() != null && popup().isShowing());
        ListView menu = (ListView) popup().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Row views are built from the adapter instead of read from the list's children,
            // because the popup's list may not be laid out. Each label sits in the row's type
            // text.
            TextView type = menu.getAdapter().getView(i, null, menu).findViewById(R.id.tv_type);
            if (label.contentEquals(type.getText())) {
                type.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void sendAndToast(Activity screen, String toast) {
        screen.findViewById(R.id.tv_send).performClick();
        // Idling lets the posted toast appear before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browsesTheBusinesssInspectionsByStatusAndOpensAnImage() {
        login("1");
        CheckActivity screen = launch(CheckActivity.class, a -> CheckActivity.startActivity(a, "101"));
        tab(screen, 2, "检查描述: 留样记录不全\n");
        String shown = texts(screen);
        // Besides the tab titles, the open tab must not show the passed inspection's description.
        assertTrue(shown, shown.contains("检查详情\n合格\n已整改\n未整改\n待审核\n"));
        assertFalse(shown, shown.contains("后厨卫生整洁"));

        RecyclerView passed = tab(screen, 0, "检查项目: 日常检查\n处理方式: 口头提醒\n检查描述: 后厨卫生整洁\n检查日期: 2026-12-02 11:00:00\n");
        GridView images = passed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridview);
        assertEquals(2, images.getChildCount());
        images.getChildAt(1).performClick();
        BigImagActivity big = next(screen, BigImagActivity.class);
        // The big-image screen receives the second image's full URL on the backend.
        assertEquals(backend.url() + "files/check-k1b.png", big.getIntent().getStringExtra("img"));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        // More open inspections are added than a first page of ten holds, so the remainder is left
        // for the next pull.
        tenMore("checks", 1, "id");
        login("1");
        CheckActivity screen = launch(CheckActivity.class, a -> CheckActivity.startActivity(a, "101"));
        RecyclerView open = tab(screen, 2, "留样记录不全");
        waitFor(() -> open.getAdapter().getItemCount() == 10);
        // The refresh layout is the list's parent, so the failed load and the retry go through it.
        loadMoreAfterAFailure((SmartRefreshLayout) open.getParent());
        waitFor(() -> open.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aRowWithoutImagesShowsNoneAfterARefresh() {
        // The copy is taken before launch and inserted only after the tab has loaded, so it
        // appears only once the list refreshes.
        JsonObject plain = backend.find("checks", "id", "k1").deepCopy();
        login("1");
        CheckActivity screen = launch(CheckActivity.class, a -> CheckActivity.startActivity(a, "101"));
        RecyclerView passed = tab(screen, 0, "后厨卫生整洁");
        plain.addProperty("id", backend.newId());
        plain.addProperty("description", "操作规范");
        // An empty image URL must give no image tiles, not a single broken one.
        plain.addProperty("imageUrl", "");
        backend.insert("checks", plain, true);
        ((SmartRefreshLayout) passed.getParent()).autoRefresh();
        tab(screen, 0, "检查描述: 操作规范\n检查日期: 2026-12-02 11:00:00\n检查项目: 日常检查\n");
        GridView images = passed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridview);
        assertEquals(0, images.getChildCount());
    }

    @Test
    public void theFormAsksForCheckTypeProcessTypeAndStateInTurn() {
        login("1");
        int checks = backend.table("checks").size();
        SendCheckActivity form = launch(SendCheckActivity.class, a -> SendCheckActivity.startActivity(a, "101"));
        // The form checks check type, then process type, then state, and each toast names the
        // first field still missing.
        sendAndToast(form, "请选择检查类型");
        pick(form, R.id.tv_check_type, "专项检查");
        sendAndToast(form, "请选择处理方式");
        pick(form, R.id.tv_process_type, "限期整改");
        sendAndToast(form, "请选择状态");
        // None of the rejected sends stored a row.
        assertEquals(checks, backend.table("checks").size());
    }

    @Test
    public void aPublishedPassedInspectionShowsUnderThePassedTab() throws Exception {
        login("1");
        CheckActivity screen = launch(CheckActivity.class, a -> CheckActivity.startActivity(a, "101"));
        tab(screen, 0, "后厨卫生整洁");
        screen.findViewById(R.id.tv_send).performClick();
        SendCheckActivity form = next(screen, SendCheckActivity.class);
        pick(form, R.id.tv_check_type, "飞行检查");
        pick(form, R.id.tv_process_type, "口头提醒");
        // The label has a wide space character between its two characters, and contentEquals needs
        // it to match exactly.
        pick(form, R.id.tv_state, "合\u2000格");
        ((EditText) form.findViewById(R.id.et_description)).setText("操作规范");

        File photo = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 40 PNG is written so that the upload has an image it can decode.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With the permissions granted, tapping the add tile opens the picker directly instead of
        // asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView photos = form.findViewById(R.id.gridview);
        // The first tile is built from the adapter and tapped to start the image picker.
        photos.getAdapter().getView(0, null, photos).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(8, picker.getIntExtra("max_select_count", 0));
        // The picker's reply is delivered as the path list it would return.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));

        form.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The form finishes a short while after the success toast.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertTrue(form.isFinishing());
        // The new inspection is the table's first row, and its image URL points into the backend's
        // files.
        JsonObject stored = backend.table("checks").get(0).getAsJsonObject();
        assertTrue(stored.toString(), stored.get("imageUrl").getAsString().startsWith(backend.url() + "files/"));

        tab(screen, 0, "检查项目: 飞行检查\n处理方式: 口头提醒\n检查描述: 操作规范\n");
    }
}
