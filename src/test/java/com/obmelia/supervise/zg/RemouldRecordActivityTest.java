/*
 * Drives the rectification record of the school's newest open check, k4, against the test backend,
 * and reads the stored row back to confirm each action. Passing the check must close it, finish
 * the record screen and shrink the school's list. If the check vanishes from the server after the
 * list loaded, the record must open without its commands. A continued reply carries two photos
 * picked from MediaStore, and the reply must reach the history with photos the backend serves.
 * Both kinds of photo must open the image viewers. Because Robolectric does not pass activity
 * results back by itself, the tests hand each result to the waiting screen.
 */
package com.obmelia.supervise.zg;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.HOkttps;
import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.activity.ImagePActivity;
import com.obmelia.supervise.activity.SendRemouldReplyActivity;
import com.zj.public_lib.image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;

import backend.Backend;

import static com.obmelia.supervise.zg.RemouldActivityTest.record;
import static com.obmelia.supervise.zg.RemouldActivityTest.rows;
import static com.obmelia.supervise.zg.RemouldActivityTest.school;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemouldRecordActivityTest extends BackendTest {

    /**
     * Reads the backend's current row for check k4, so assertions see the state the app's requests
     * left behind.
     */
    private static JsonObject k4() {
        return backend.find("checks", "id", "k4");
    }

    @Test
    public void passingClosesTheItemAndTheBusinesssListReloads() {
        RemouldIndividualActivity school = school();
        RemouldRecordActivity record = record(school);
        record.findViewById(R.id.tv_pass).performClick();
        // Runs the tasks the click posted to the main looper, so the pass request is sent before
        // the wait starts.
        ShadowLooper.idleMainLooper();
        waitFor(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Passing sets the stored state of k4 to 0.
        assertEquals("0", Backend.text(k4(), "state"));
        // The record screen finishes only after a delay, so the main looper's clock is moved on by
        // one second before checking.
        shadowOf(record.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(record.isFinishing());
        // Once the record closes, the school's list must reload down to the one remaining open
        // check, without the 冷藏柜 item.
        rows(school, 1);
        assertFalse(texts(school).contains("冷藏柜"));
    }

    @Test
    public void aCheckTheServerNoLongerHoldsOpensWithoutItsCommands() {
        RemouldIndividualActivity school = school();
        RecyclerView list = rows(school, 2);
        // Deletes the first checks row after the list has loaded, so the record screen's own
        // request no longer finds the check.
        backend.table("checks").remove(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RemouldRecordActivity record = next(school, RemouldRecordActivity.class);
        // Waits until OkHttp has no running calls; the idle that follows then runs the callbacks
        // they posted to the main thread.
        waitFor(() -> HOkttps.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        // Without the check on the server, the commands stay hidden.
        assertEquals(View.GONE, record.findViewById(R.id.ll_cmd).getVisibility());
        // The description still shows, so it comes from the tapped list row rather than from the
        // failed request.
        assertTrue(texts(record), texts(record).contains("检查描述: 冷藏柜温度记录缺失\n"));
    }

    /** An image on the device, added to its MediaStore as a camera app would. */
    private static void addImage(String name) throws IOException {
        // Inserting into MediaStore makes the provider assign a file path in the DATA column. The
        // PNG is then written at that path, so the picker sees a real image file.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            // The directory of the assigned path may not exist yet on the test file system.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // A 16 by 16 bitmap is enough for a non-empty PNG to upload.
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void aReplyWithTwoPickedPhotosShowsInTheHistory() throws Exception {
        // Registers Robolectric's fake media provider under MediaStore's authority, so the inserts
        // and the picker's queries both reach it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        addImage("a.png");
        addImage("b.png");
        // Granting the camera and storage permissions up front keeps permission prompts away from
        // the picker flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RemouldRecordActivity record = record(school());
        // Continuing the rectification opens the reply screen, once the posted tasks have run.
        record.findViewById(R.id.tv_continue).performClick();
        ShadowLooper.idleMainLooper();
        SendRemouldReplyActivity reply = next(record, SendRemouldReplyActivity.class);
        ((GridView) reply.findViewById(R.id.gridview)).getChildAt(0).performClick();

        // The first grid cell of the reply screen starts the image picker, whose intent is taken
        // and launched by hand.
        Intent pick = shadowOf(reply).getNextStartedActivity();
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick).setup().get();
        GridView images = picker.findViewById(R.id.gridview);
        // The picker's grid has three entries for the two images added. The test selects positions
        // 1 and 2, the entries it expects to be those two images.
        assertEquals(3, images.getCount());
        images.performItemClick(null, 1, 1);
        images.performItemClick(null, 2, 2);
        // The done label counts the chosen images against the most allowed: 2 of 8.
        assertEquals("完成(2/8)", ((TextView) picker.findViewById(R.id.tv_done)).getText().toString());
        picker.findViewById(R.id.tv_done).performClick();
        // The picker's result code and data are delivered to the reply screen as the answer to the
        // intent that started the picker.
        shadowOf(reply).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ((EditText) reply.findViewById(R.id.et_content)).setText("记录表不清楚，请重新拍照");
        // Sending posts the text and both photos, and the test waits for the upload-success toast.
        reply.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // A continued reply leaves k4 open with state -1.
        assertEquals("-1", Backend.text(k4(), "state"));
        // The reply screen finishes after a delay, so the clock is advanced 800 ms before
        // checking.
        shadowOf(reply.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(reply.isFinishing());
        // The reply's result is handed to the record screen, which then reloads its reply history.
        shadowOf(record).receiveResult(reply.getIntent(), Activity.RESULT_OK, shadowOf(reply).getResultIntent());

        RecyclerView replies = record.findViewById(R.id.recyclerview);
        // The history grows from two replies to three, the new one at position 2.
        waitFor(() -> replies.getAdapter().getItemCount() == 3);
        String shown = texts(record);
        assertTrue(shown, shown.contains("已补全记录，安排专人每日登记\n"));
        assertTrue(shown, shown.contains("记录表不清楚，请重新拍照\n"));
        // After the reply, the commands stay hidden on the record screen.
        assertEquals(View.GONE, record.findViewById(R.id.ll_cmd).getVisibility());
        GridView photos = replies.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.gridview);
        assertEquals(2, photos.getCount());
        // Each photo item is the URL string of an uploaded file under the backend's files/ path.
        String url = (String) photos.getAdapter().getItem(1);
        assertTrue(url, url.startsWith(backend.url() + "files/"));
        // Fetching the URL proves the backend stored the upload and serves non-empty content for
        // it.
        assertTrue(new URL(url).openStream().readAllBytes().length > 0);
    }

    @Test
    public void theChecksPhotoAndAReplysPhotoOpenTheViewers() {
        RemouldRecordActivity record = record(school());
        // The check's photo opens the paging viewer, whose counter reads 1/1 for its single photo.
        record.findViewById(R.id.iv_check_pics).performClick();
        ShadowLooper.idleMainLooper();
        ImagePActivity pager = next(record, ImagePActivity.class);
        assertTrue(texts(pager), texts(pager).contains("1/1"));

        texts(record);
        RecyclerView replies = record.findViewById(R.id.recyclerview);
        // The reply at position 1 has at least two photos, and its second one opens the
        // single-image viewer.
        GridView photos = replies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.gridview);
        photos.getChildAt(1).findViewById(R.id.iv_pic).performClick();
        BigImagActivity big = next(record, BigImagActivity.class);
        // The single-image viewer receives the backend base URL plus files/ and that reply photo's
        // name.
        assertEquals(backend.url() + "files/reform-r2b.png", big.getIntent().getStringExtra("img"));
    }
}
