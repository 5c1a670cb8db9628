/*
 * Walks the violation screens. A per-business count list opens that business's violations, and one
 * violation opens its details and image viewer. Opened with an empty business id, the same
 * violation screen lists all of the user's violations. Two further tests check that a failed
 * load-more is recovered on the business list and on the full violation list. The list helper
 * waits for an exact row count before any text is read.
 */
package com.obmelia.supervise.violation;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ViolationActivityTest extends BackendTest {

    /**
     * Returns the screen's recyclerview once its adapter holds exactly rows items, waiting until
     * it does.
     */
    private static RecyclerView list(android.app.Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void countsPerBusinessOpenThatBusinesssViolationsAndOneOfThem() {
        login("1");
        ViolationIndividualActivity counts = launch(ViolationIndividualActivity.class, ViolationIndividualActivity::startActivity);
        RecyclerView rows = list(counts, 3);
        String shown = texts(counts);
        // Each business shows its violation count followed by 次, in the order 3, 2, 1.
        assertTrue(shown, shown.contains("东华小学食堂\n3次\n景山中学食堂\n2次\n好味道餐馆\n1次\n"));

        // Position 1 is 景山中学食堂, whose count of 2 matches the two violations expected on the next
        // screen.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViolationActivity school = next(counts, ViolationActivity.class);
        RecyclerView violations = list(school, 2);
        shown = texts(school);
        assertTrue(shown, shown.contains("老鼠出没\n2026-12-09 23:51:02\n玩手机\n2026-12-05 12:10:48\n"));
        // 未戴口罩 appears in the user's full list but not here, which shows the list is limited to
        // the chosen business.
        assertFalse(shown, shown.contains("未戴口罩"));

        violations.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViolationDetailsActivity details = next(school, ViolationDetailsActivity.class);
        shown = texts(details);
        // The details add the state 未处理 and the description after the title and time.
        assertTrue(shown, shown.contains("老鼠出没\n2026-12-09 23:51:02\n未处理\n夜间仓库发现老鼠\n"));
        details.findViewById(R.id.iv_violationImages).performClick();
        BigImagActivity big = next(details, BigImagActivity.class);
        // The viewer gets the backend base URL plus files/ and the violation's image name.
        assertEquals(backend.url() + "files/violation-v5.png", big.getIntent().getStringExtra("img"));
    }

    @Test
    public void withoutABusinessListsAllOfTheUsersViolations() {
        login("1");
        // An empty business id opens the same screen over all of the user's violations, and 6 rows
        // are expected.
        ViolationActivity all = launch(ViolationActivity.class, a -> ViolationActivity.startActivity(a, ""));
        list(all, 6);
        String shown = texts(all);
        assertTrue(shown, shown.contains("违规记录\n老鼠出没\n2026-12-09 23:51:02\n抽烟\n"));
        assertTrue(shown, shown.contains("未戴口罩\n2026-12-06 18:30:40\n"));
    }

    @Test
    public void aPageOfBusinessesThatFailedToLoadComesWithTheNextPull() {
        // Adds ten businesses to the violations data, so the count list's first page is 10 rows
        // and 13 in all.
        tenMoreBusinesses("violations", 0);
        login("1");
        ViolationIndividualActivity counts = launch(ViolationIndividualActivity.class, ViolationIndividualActivity::startActivity);
        list(counts, 10);
        loadMoreAfterAFailure(counts.findViewById(R.id.mRefreshLayout));
        list(counts, 13);
    }

    @Test
    public void aPageOfViolationsThatFailedToLoadComesWithTheNextPull() {
        tenMore("violations", 0, "id");
        login("1");
        ViolationActivity all = launch(ViolationActivity.class, a -> ViolationActivity.startActivity(a, ""));
        list(all, 10);
        loadMoreAfterAFailure(all.findViewById(R.id.mRefreshLayout));
        // 16 is the 6 existing violations plus the ten added ones.
        list(all, 16);
    }
}
