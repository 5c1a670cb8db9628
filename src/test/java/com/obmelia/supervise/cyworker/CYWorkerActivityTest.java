/*
 * Tests the food-worker screens. Per-business worker counts lead to a business's workers, and a
 * worker's row leads to details whose health certificate image opens full size. An unknown worker
 * id must close the details with a server-error toast. A page of workers that failed to load must
 * arrive with the next pull.
 */
package com.obmelia.supervise.cyworker;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CYWorkerActivityTest extends BackendTest {

    /**
     * Waits until the screen's list holds exactly the given number of rows, then returns it.
     */
    private static RecyclerView list(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void countsPerBusinessOpenItsWorkersAndOneHealthCertificate() {
        login("1");
        CYWorkerIndividualActivity counts = launch(CYWorkerIndividualActivity.class, CYWorkerIndividualActivity::startActivity);
        RecyclerView businesses = list(counts, 2);
        String shown = texts(counts);
        assertTrue(shown, shown.contains("东华小学食堂\n3位\n景山中学食堂\n1位\n"));

        // Row 0 is the first business, counted with three workers.
        businesses.findViewHolderForAdapterPosition(0).itemView.performClick();
        CYWorkerActivity workers = next(counts, CYWorkerActivity.class);
        RecyclerView rows = list(workers, 3);
        shown = texts(workers);
        assertTrue(shown, shown.contains("李娜\n13900000112\n110101199003030042\nJK2026-0112\n2026-03-01\n东华小学食堂\n王磊\n"));
        // This name must not appear, showing that the rows are limited to the chosen business.
        assertFalse(shown, shown.contains("刘芳"));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        CYWorkerDetailsActivity details = next(workers, CYWorkerDetailsActivity.class);
        waitFor(() -> texts(details).contains("王磊\n13900000113\n110101199105050053\n东华小学食堂\nJK2026-0113\n2026-04-15\n"));
        details.findViewById(R.id.iv_file).performClick();
        // The certificate image opens with its full backend URL as the img extra.
        assertEquals(backend.url() + "files/health-w3.png", next(details, BigImagActivity.class).getIntent().getStringExtra("img"));
    }

    @Test
    public void aWorkerTheServerDoesNotHoldClosesTheDetails() {
        login("1");
        CYWorkerDetailsActivity details = launch(CYWorkerDetailsActivity.class, a -> CYWorkerDetailsActivity.startActivity(a, "w99"));
        // The screen finishing shows that the failed lookup was handled.
        waitFor(details::isFinishing);
        assertEquals("服务器异常,请联系管理员!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageOfWorkersThatFailedToLoadComesWithTheNextPull() {
        tenMore("workers", 1, "id");
        login("1");
        CYWorkerActivity workers = launch(CYWorkerActivity.class, a -> CYWorkerActivity.startActivity(a, "101"));
        // Ten rows come first; loading more after a failure must bring the remaining three.
        list(workers, 10);
        loadMoreAfterAFailure(workers.findViewById(R.id.mRefreshLayout));
        list(workers, 13);
    }
}
