/*
 * Covers issuing a rectification order for a check item. The order screen is reached from a row on
 * one of the check's tabs, and a photo is picked with pickAPhoto. The send must then store the
 * content and one image on the backend's check record. A second case turns the backend offline and
 * expects a failure toast with the progress view hidden again. The reply screen's test reuses
 * pickAPhoto.
 */
package com.obmelia.supervise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SendRemouldActivityTest extends BackendTest {

    /** Picks a photo of the device through the form's add cell. */
    static void pickAPhoto(Activity form) throws IOException {
        // Granting the three permissions first lets the add cell's click go on to start the picker
        // rather than asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((GridView) form.findViewById(R.id.gridview)).getChildAt(0).performClick();
        // A real 16x16 PNG is written to the app's files directory, so the upload has an actual
        // image file to send.
        File photo = new File(form.getFilesDir(), "stove.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Fakes the picker's answer: the started intent gets RESULT_OK and a one-path list under
        // the select_result extra.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    @Test
    public void issuesAnOrderWithAPhotoForTheCheck() throws Exception {
        login("1");
        CheckActivity checks = launch(CheckActivity.class, a -> CheckActivity.startActivity(a, "103"));
        CheckActivityTest.tab(checks, 2, "灶台油污较多").findViewHolderForAdapterPosition(0).itemView.performClick();
        SendRemouldActivity order = next(checks, SendRemouldActivity.class);
        GridView grid = order.findViewById(R.id.gridview);
        pickAPhoto(order);
        // Two cells: the picked photo plus the add cell.
        assertEquals(2, grid.getAdapter().getCount());

        ((EditText) order.findViewById(R.id.et_content)).setText("三日内清理灶台油污");
        order.findViewById(R.id.tv_send).performClick();
        // Idling runs the work that the send's click posted before the test polls for the success
        // toast.
        ShadowLooper.idleMainLooper();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The check opened from that tab row is k6, and its reforms array receives the new order.
        JsonArray reforms = backend.find("checks", "id", "k6").getAsJsonArray("reforms");
        JsonObject reform = reforms.get(0).getAsJsonObject();
        assertEquals("三日内清理灶台油污", Backend.text(reform, "reformContent"));
        // reformImg holds comma-separated image references, so one photo gives exactly one part.
        assertEquals(1, Backend.text(reform, "reformImg").split(",").length);
    }

    @Test
    public void aFailedUploadIsToldAndUncoversTheForm() throws Exception {
        login("1");
        SendRemouldActivity order = launch(SendRemouldActivity.class, a -> SendRemouldActivity.startActivity(a, "103", "k6"));
        pickAPhoto(order);
        ((EditText) order.findViewById(R.id.et_content)).setText("三日内清理灶台油污");
        // Going offline only after the photo is picked makes just the send fail.
        offline = true;
        order.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "上传失败,再试试! ".equals(ShadowToast.getTextOfLatestToast()));
        // The progress view must be gone after the failure; otherwise the form would stay covered.
        assertEquals(View.GONE, order.findViewById(R.id.base_progress).getVisibility());
    }
}
