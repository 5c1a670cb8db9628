/*
 * Drives the unit list screen of business 101 against the test backend. One test checks the two
 * listed units, opens the first one, and reads its details along with the HTML intro handed to the
 * web view. The other checks that rows from a failed load-more still arrive on a later pull. Each
 * test logs in as user 1 and waits for the list adapter to reach a given count before reading the
 * screen's text.
 */
package com.obmelia.supervise.pcunit;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PCUnitActivityTest extends BackendTest {

    @Test
    public void listsTheUnitsOfTheBusinessAndShowsOneWithItsIntroInTheX5WebView() {
        login("1");
        PCUnitActivity screen = launch(PCUnitActivity.class, a -> PCUnitActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The list fills asynchronously, so the text is read only once the adapter holds both
        // rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("东华配餐中心\n马涛\n安心餐饮配送\n林峰\n"));

        // Position 0 is 东华配餐中心, and the details screen opened by the click must show that unit's
        // name and contact first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PCUnitDetailsActivity details = next(screen, PCUnitDetailsActivity.class);
        waitFor(() -> texts(details).contains("东华配餐中心\n马涛\n"));
        assertTrue(texts(details), texts(details).contains("东华路30号\n已认证\n集体用餐配送\n"));
        // On a JVM the X5 view runs its system-WebView fallback, which receives the page.
        WebView web = details.findViewById(R.id.webview);
        // The intro HTML reaches the view after a style block that sets every img to the full
        // width. The Robolectric shadow keeps the data of the last loadDataWithBaseURL call.
        assertEquals("</Div><head><style>img{ width:100% !important;}</style></head><p>东华配餐中心为学校集中配餐。</p>",
                shadowOf((android.webkit.WebView) web.getView()).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        // With ten more pcUnits rows, the first load stops at 10, and the test expects 12 only
        // after the failed pull has been repeated.
        tenMore("pcUnits", 0, "id");
        login("1");
        PCUnitActivity screen = launch(PCUnitActivity.class, a -> PCUnitActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(screen.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }
}
