/*
 * Checks the registration screen against the backend fixture. Business 101 in mode 0 shows its
 * fields in a fixed order, has no approve button, loads its intro HTML into the WebView, and opens
 * the licence image and the intro in their own screens. Business 103 in mode 1 can be refused, and
 * the refusal is stored as state -1.
 */
package com.obmelia.supervise.activity;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.fuedit.ui.WebDataActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IndividualDetailsActivityTest extends BackendTest {

    /**
     * The web view wraps an android.webkit.WebView, and the shadow of that view records the last
     * loadDataWithBaseURL call. Its data field is the HTML that was loaded.
     */
    private static String html(WebView webView) {
        return shadowOf((android.webkit.WebView) webView.getView()).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsTheStoredRegistrationWithItsLicencesAndIntro() {
        login("1");
        IndividualDetailsActivity screen = launch(IndividualDetailsActivity.class, a -> IndividualDetailsActivity.startActivity(a, "101", 0));
        waitFor(() -> texts(screen).contains("东华小学食堂"));
        String shown = texts(screen);
        // Each label is followed by its value on the next line, so one contains check pins both
        // the fields and their order.
        assertTrue(shown, shown.contains("基本信息\n名称\n东华小学食堂\n食堂名称\n东华小学食堂\n负责人\n张伟\n身份证号\n110101198001010011\n"));
        assertTrue(shown, shown.contains("主体类型\n学校食堂\n所属区域\n东城区->东华街道\n地址\n东华路1号\n"));
        assertTrue(shown, shown.contains("统一社会信用代码\n91110101MA0000001A\n营业执照\n食品经营许可证号\nJY11101010000001\n"));
        // In mode 0 no approve button is shown.
        assertFalse(shown, shown.contains("通过"));
        // endsWith lets other content come before the stored intro here, while the intro screen
        // must load exactly the intro.
        assertTrue(html(screen.findViewById(R.id.webview)).endsWith("<p>东华小学食堂，供应全校午餐。</p>"));

        screen.findViewById(R.id.iv_license_image).performClick();
        BigImagActivity big = next(screen, BigImagActivity.class);
        assertEquals(backend.url() + "files/license-101.png", big.getIntent().getStringExtra("img"));

        screen.findViewById(R.id.v_intro_click).performClick();
        WebDataActivity intro = next(screen, WebDataActivity.class);
        assertEquals("<p>东华小学食堂，供应全校午餐。</p>", html(intro.findViewById(R.id.webview)));
    }

    @Test
    public void rejectingAPendingBusinessStoresTheRefusal() {
        login("1");
        IndividualDetailsActivity screen = launch(IndividualDetailsActivity.class, a -> IndividualDetailsActivity.startActivity(a, "103", 1));
        waitFor(() -> texts(screen).contains("好味道餐馆"));
        screen.findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal stores state -1, while the approval test in the list tests stores 1.
        assertEquals("-1", backend.find("individuals", "individualId", "103").get("state").getAsString());
    }
}
