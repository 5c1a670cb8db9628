/*
 * Covers the daily-data screen of business 101. Its two rows must show their counts, rates and
 * verdicts in order. The second row opens a details screen, and the details image hands the image
 * viewer a backend file URL. A second test checks that rows from a failed load-more come with the
 * next pull.
 */
package com.obmelia.supervise.rcDataManage;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RCDataManageActivityTest extends BackendTest {

    @Test
    public void listsTheBusinesssSelfChecksAndShowsOneWithItsRectificationReport() {
        login("1");
        RCDataManageActivity screen = launch(RCDataManageActivity.class, a -> RCDataManageActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("日常数据管理\n12\n98%\n3\n合格\n8\n87.5%\n2\n不合格\n"));
        // Neither row may show 100%; the only rates expected are 98% and 87.5%.
        assertFalse(shown, shown.contains("100%"));

        // Position 1 is the row with rate 87.5% and verdict 不合格, which the details screen must
        // repeat.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        RCDataManageDetailsActivity details = next(screen, RCDataManageDetailsActivity.class);
        // The details show the rate as 87.5 with no percent sign, unlike the list row.
        waitFor(() -> texts(details).contains("日常管理数据详情\n8\n87.5\n2\n不合格\n"));
        details.findViewById(R.id.iv_food_license_image).performClick();
        // The viewer receives an absolute address: the backend base URL followed by files/ and the
        // report's file name.
        assertEquals(backend.url() + "files/zg-report-r2.png", next(details, BigImagActivity.class).getIntent().getStringExtra("img"));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        // Ten added rows make the first page exactly 10, and 12 is only reached after the failed
        // pull is repeated.
        tenMore("rcDataManages", 0, "id");
        login("1");
        RCDataManageActivity screen = launch(RCDataManageActivity.class, a -> RCDataManageActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(screen.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }
}
