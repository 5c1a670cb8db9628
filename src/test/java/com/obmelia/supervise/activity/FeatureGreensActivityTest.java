/*
 * Tests the dish form (SendCookBookActivity) and a business's dish grid (FeatureGreensActivity)
 * against the test backend. The first test checks the form's order of checks: an empty name is
 * refused at once, and a name with no photo ends in the failure toast, hides the progress view and
 * adds no row to specialFoods. The second test opens the grid from the business hub and adds a
 * dish, with a generated PNG returned through the image picker's result. It then checks the stored
 * row and hands the form's result back to the grid, which reloads and shows the new dish.
 */
package com.obmelia.supervise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.zj.public_lib.image_selector.MultiImageSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeatureGreensActivityTest extends BackendTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theFormAsksForANameThenAPhoto() {
        login("1");
        SendCookBookActivity form = launch(SendCookBookActivity.class, a -> SendCookBookActivity.startActivity(a, "101"));
        form.findViewById(R.id.tv_ok).performClick();
        // With the name field empty, the first click must show the name-required toast right away,
        // with no waiting.
        assertEquals("菜品名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("糖醋排骨");
        // Runs anything the text change posted to the main looper before the second click.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("添加失败,请检查网络!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.base_progress).getVisibility());
        // The table still holds its three fixture rows, so the failed attempt stored nothing.
        assertEquals(3, backend.table("specialFoods").size());
    }

    @Test
    public void anAddedDishShowsInTheBusinesssGrid() throws Exception {
        login("1");
        IndividualDetails hub = launch(IndividualDetails.class, a -> IndividualDetails.startActivity(a, "101", "东华小学食堂", "张伟"));
        hub.findViewById(R.id.ll_tab13).performClick();
        FeatureGreensActivity screen = next(hub, FeatureGreensActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        // The grid loads asynchronously, so waitFor polls until the adapter holds two items, the
        // dishes shown for business 101.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        String shown = texts(screen);
        // The trailing newline makes each name match a whole text entry. The third dish in the
        // table must not appear in this business's grid.
        assertTrue(shown, shown.contains("红烧狮子头\n") && shown.contains("清蒸鲈鱼\n") && !shown.contains("宫保鸡丁"));

        screen.findViewById(R.id.tv_send).performClick();
        SendCookBookActivity form = next(screen, SendCookBookActivity.class);
        // A real 40x40 PNG file is written, so the form has an actual image to upload.
        File photo = folder.newFile("dish.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The permissions are granted beforehand, so the picture click can start the picker that
        // the next assertions expect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.iv_pic).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // Stands in for the picker's answer: RESULT_OK with a one-element select_result list
        // holding the photo path.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        ((EditText) form.findViewById(R.id.et_name)).setText("糖醋排骨");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tv_ok).performClick();
        // Polls for the success toast, because the save completes asynchronously.
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, form.findViewById(R.id.base_progress).getVisibility());
        // Moving the clock 800 ms on lets the form's delayed finish run before isFinishing is
        // checked.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertTrue(form.isFinishing());
        JsonObject stored = backend.find("specialFoods", "foodName", "糖醋排骨");
        assertEquals("101", stored.get("individualId").getAsString());
        // The image URL must point under the backend's files path, which shows the photo was
        // uploaded and its URL stored with the row.
        assertTrue(stored.toString(), stored.get("imageUrl").getAsString().startsWith(backend.url() + "files/"));

        // Robolectric does not pass results between activities by itself, so the form's result
        // code and intent are given to the grid by hand. The grid then reloads from two items to
        // three.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertTrue(texts(screen).contains("糖醋排骨\n"));
    }
}
