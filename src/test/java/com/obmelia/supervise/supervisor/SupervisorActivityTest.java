/*
 * Exercises the paging of the district's supervisor list inside a SmartRefreshLayout. The first
 * page holds 10 rows, and a load-more appends the last 2. A further load-more only raises the
 * no-more-data toast, and a refresh returns to the first page. A second test checks that the same
 * list recovers from a failed load-more.
 */
package com.obmelia.supervise.supervisor;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SupervisorActivityTest extends BackendTest {

    @Test
    public void listsTheDistrictsSupervisorsAndPagesOnLoadMore() {
        login("1");
        SupervisorActivity screen = launch(SupervisorActivity.class, SupervisorActivity::startActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("王建国\n13800000001\n市场监管所所长\n"));
        assertTrue(shown, shown.contains("未录入\n13800000003\n协管员\n"));
        // 赵敏 must not be in the text while only the first page is loaded.
        assertFalse(shown, shown.contains("赵敏"));

        SmartRefreshLayout refresh = screen.findViewById(R.id.mRefreshLayout);
        refresh.autoLoadmore();
        // The second page adds two rows, so the list grows from 10 to 12 without losing the first
        // page.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        refresh.autoLoadmore();
        // With no rows left, the load-more is answered by a toast, and the test waits for its
        // text.
        waitFor(() -> "没有数据了!".equals(ShadowToast.getTextOfLatestToast()));
        // An empty page leaves the count at 12; nothing is appended or cleared.
        assertEquals(12, list.getAdapter().getItemCount());

        refresh.autoRefresh();
        // Refreshing reloads page one, so the 12 rows are replaced by its 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        // No tenMore here: the backend's supervisors already fill more than one page, so the
        // failed load-more must bring the count from 10 to 12.
        login("1");
        SupervisorActivity screen = launch(SupervisorActivity.class, SupervisorActivity::startActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(screen.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }
}
