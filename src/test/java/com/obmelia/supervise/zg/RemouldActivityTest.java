/*
 * Covers the rectification follow-up screens and shares three helpers with the record tests. rows
 * waits for an exact row count, and school logs in and opens business 101's rectification list.
 * record opens that list's first item and waits until its commands show. The tests check the open
 * items across all businesses, the school's own list with its record and replies, and recovery
 * after a failed load-more on both lists.
 */
package com.obmelia.supervise.zg;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RemouldActivityTest extends BackendTest {

    /**
     * Returns the recyclerview once the adapter holds exactly count rows.
     */
    static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The record screen of the school's newest open item (k4), from the hub's list, once loaded. */
    static RemouldRecordActivity record(RemouldIndividualActivity school) {
        rows(school, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        RemouldRecordActivity record = next(school, RemouldRecordActivity.class);
        // Waiting for ll_cmd to become visible lets callers press the record's commands right
        // away.
        waitFor(() -> record.findViewById(R.id.ll_cmd).getVisibility() == View.VISIBLE);
        return record;
    }

    /**
     * Logs in as user 1 and returns the rectification list of business 101, possibly before its
     * rows have loaded.
     */
    static RemouldIndividualActivity school() {
        login("1");
        return launch(RemouldIndividualActivity.class, a -> RemouldIndividualActivity.startActivity(a, "101"));
    }

    @Test
    public void listsOpenRectificationsAndShowsOnesDetailsAndReplies() {
        login("1");
        RemouldActivity all = launch(RemouldActivity.class, RemouldActivity::startActivity);
        rows(all, 3);
        String shown = texts(all);
        assertTrue(shown, shown.contains("整改跟进\n整改项目:专项检查\n处理方式:限期整改\n冷藏柜温度记录缺失\n2026-12-10 10:00:00\n"
                + "整改项目:专项检查\n处理方式:限期整改\n灶台油污较多\n2026-12-08 10:00:00\n整改项目:日常检查\n"));
        // 餐具消毒柜 must not be among the open items listed.
        assertFalse(shown, shown.contains("餐具消毒柜"));

        RemouldIndividualActivity school = school();
        RemouldRecordActivity record = record(school);
        // 灶台油污较多 is open in the full list but must not show in business 101's list.
        assertFalse(texts(school), texts(school).contains("灶台油污较多"));
        shown = texts(record);
        // The record shows the check's project, result, description and date, then each reply's
        // time and text, then the two command labels.
        assertTrue(shown, shown.contains("整改记录\n整改项目：专项检查\n检查结果:：限期整改\n检查描述: 冷藏柜温度记录缺失\n检查日期: 2026-12-10 10:00:00\n"
                + "2026-12-10 16:00:00\n请补全冷藏柜温度记录并每日登记\n2026-12-11 09:30:00\n已补全记录，安排专人每日登记\n继续整改\n整改通过\n"));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        tenMore("checks", 0, "id");
        login("1");
        RemouldActivity all = launch(RemouldActivity.class, RemouldActivity::startActivity);
        // After ten more checks, the full list's first load is expected to show 12 rows, and 13
        // after the failed pull is repeated.
        rows(all, 12);
        loadMoreAfterAFailure(all.findViewById(R.id.mRefreshLayout));
        rows(all, 13);
    }

    @Test
    public void aBusinesssPageThatFailedToLoadComesWithTheNextPull() {
        tenMore("checks", 0, "id");
        // Two tenMore calls add twenty checks, so after the failed pull the school's list must
        // reach 22 from a first load of 12.
        tenMore("checks", 0, "id");
        RemouldIndividualActivity school = school();
        rows(school, 12);
        loadMoreAfterAFailure(school.findViewById(R.id.mRefreshLayout));
        rows(school, 22);
    }
}
