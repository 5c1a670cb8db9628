/*
 * Drives the rectify form under Robolectric. An empty send must be refused with a toast, and
 * denying the permissions that the grid's first cell asks for must be explained by a second toast.
 */
package com.obmelia.supervise.activity;

import android.content.pm.PackageManager;
import android.widget.GridView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SendRectifyActivityTest extends BackendTest {

    @Test
    public void wantsContentAndExplainsADeniedPermission() {
        login("1");
        SendRectifyActivity form = launch(SendRectifyActivity.class, SendRectifyActivity::startActivity);
        form.findViewById(R.id.tv_send).performClick();
        // The toast is posted through the main looper, so the looper must be idled before the
        // latest toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((GridView) form.findViewById(R.id.gridview)).getChildAt(0).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        // Answers the last recorded request with every result denied, calling the form's callback
        // directly because no system dialog runs here.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, denied});
        assertEquals("需要上传图片,需要拍照和读写权限!", ShadowToast.getTextOfLatestToast());
    }
}
