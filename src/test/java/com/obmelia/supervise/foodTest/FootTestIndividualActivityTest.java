/*
 * Covers the food test screens: warning counts per business, a business's tests with their limits,
 * results and verdicts, and one test's details. Two further cases check that a failed page load,
 * of businesses and of tests, is recovered by the next pull.
 */
package com.obmelia.supervise.foodTest;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class FootTestIndividualActivityTest extends BackendTest {

    @Test
    public void countsTheWarningsPerBusinessAndShowsABusinesssTests() {
        login("1");
        FootTestIndividualActivity screen = launch(FootTestIndividualActivity.class, FootTestIndividualActivity::startActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        String shown = texts(screen);
        // A business with no warnings still appears, with a count of zero.
        assertTrue(shown, shown.contains("东华小学食堂\n2次\n景山中学食堂\n1次\n好味道餐馆\n0次\n"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FoodTestActivity tests = next(screen, FoodTestActivity.class);
        RecyclerView testList = tests.findViewById(R.id.recyclerview);
        // The first business has three tests; the assertion checks the text of the first row and
        // part of the second.
        waitFor(() -> testList.getAdapter().getItemCount() == 3);
        shown = texts(tests);
        assertTrue(shown, shown.contains("农药残留\n大白菜\n≤50%\n62%\n不合格\n2026-12-15 09:00:00\n农药残留\n菠菜\n≤50%\n12%\n合格\n"));

        // Position 2 is the third test, whose details include a sealed status line.
        testList.findViewHolderForAdapterPosition(2).itemView.performClick();
        shown = texts(next(tests, FoodTestDetailsActivity.class));
        assertTrue(shown, shown.contains("瘦肉精\n猪肉\n阴性\n阳性\n不合格\n2026-12-13 09:00:00\n已封存\n"));
    }

    @Test
    public void aPageOfBusinessesThatFailedToLoadComesWithTheNextPull() {
        tenMoreBusinesses("foodTests", 0);
        login("1");
        FootTestIndividualActivity screen = launch(FootTestIndividualActivity.class, FootTestIndividualActivity::startActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Ten businesses load first, before the failed load-more.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(screen.findViewById(R.id.mRefreshLayout));
        // The retried pull adds the remaining three rows.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void aPageOfTestsThatFailedToLoadComesWithTheNextPull() {
        tenMore("foodTests", 0, "id");
        login("1");
        FoodTestActivity tests = launch(FoodTestActivity.class, a -> FoodTestActivity.startActivity(a, "101"));
        RecyclerView list = tests.findViewById(R.id.recyclerview);
        // Ten tests fill the list before the failed load-more.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(tests.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }
}
