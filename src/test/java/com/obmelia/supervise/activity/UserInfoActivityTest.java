/*
 * Exercises the user info screen. It must show the nickname and mobile, upload a picked avatar,
 * and save the avatar's URL on both the backend user and the in-memory user info. It must also
 * reach the nickname editor, whose save updates the backend and the text on the info screen. The
 * avatar picker's answer is faked with a file from a temporary folder.
 */
package com.obmelia.supervise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.zj.public_lib.image_selector.MultiImageSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

import static com.obmelia.supervise.activity.Steps.after;
import static com.obmelia.supervise.activity.Steps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoActivityTest extends BackendTest {

    /**
     * Holds the avatar file; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheUserAndUploadsANewAvatar() throws Exception {
        login("1");
        // The permissions are granted before launch so that tapping the avatar starts the image
        // selector directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity screen = launch(UserInfoActivity.class, UserInfoActivity::startActivity);
        assertEquals("<\n个人信息\n头像\n昵称\n老王\n手机号\n13800000001\n", texts(screen));
        click(screen.findViewById(R.id.iv_head));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File photo = folder.newFile("head.png");
        // The file holds only the PNG signature bytes; the test needs a file to upload, not a full
        // image.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second of looper time passes before the finishing check.
        after(1000);
        assertTrue(screen.isFinishing());
        String url = Backend.text(backend.find("users", "userId", "1"), "imageUrl");
        // The stored URL must sit under the backend's files/ path, showing that the uploaded
        // file's address was saved.
        assertTrue(url.startsWith(backend.url() + "files/"));
        assertEquals(url, MyApplication.getInstance().getUserInfo().getImageUrl());
    }

    @Test
    public void changesTheNickname() {
        login("1");
        UserInfoActivity info = launch(UserInfoActivity.class, UserInfoActivity::startActivity);
        click(info.findViewById(R.id.ll_nickname));
        UpdateNameActivity screen = next(info, UpdateNameActivity.class);
        click(screen.findViewById(R.id.tv_yes));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("王所长");
        click(screen.findViewById(R.id.tv_yes));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The name screen finishes on success, and the saved name must also show on the info
        // screen that is still open.
        assertTrue(screen.isFinishing());
        assertEquals("王所长", Backend.text(backend.find("users", "userId", "1"), "nickName"));
        assertTrue(texts(info).contains("昵称\n王所长\n"));
    }
}
