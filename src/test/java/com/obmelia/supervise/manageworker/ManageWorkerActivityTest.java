/*
 * Tests the food safety manager screens. Per-business manager counts lead to a business's
 * managers, and a manager's details show a certificate image that opens full size. Two more cases
 * check that a page that failed to load, whether of businesses or of managers, arrives with the
 * next pull.
 */
package com.obmelia.supervise.manageworker;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ManageWorkerActivityTest extends BackendTest {

    /**
     * Waits until the list shows exactly the given number of rows, then returns it.
     */
    private static RecyclerView list(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void countsPerBusinessOpenItsManagersAndOneCertificate() {
        login("1");
        ManageWorkerIndividualActivity counts = launch(ManageWorkerIndividualActivity.class, ManageWorkerIndividualActivity::startActivity);
        RecyclerView businesses = list(counts, 2);
        String shown = texts(counts);
        assertTrue(shown, shown.contains("东华小学食堂\n1位\n景山中学食堂\n2位\n"));

        // Position 1 is the second business, counted with two managers.
        businesses.findViewHolderForAdapterPosition(1).itemView.performClick();
        ManageWorkerActivity managers = next(counts, ManageWorkerActivity.class);
        RecyclerView rows = list(managers, 2);
        shown = texts(managers);
        assertTrue(shown, shown.contains("周强\n13900000122\n110101198309090075\n景山中学食堂\nSA2025-0102\n食品安全管理员证\n高级\n2027-12-31\n吴丽\n"));
        // This name must not appear, showing that only the chosen business's managers are listed.
        assertFalse(shown, shown.contains("孙敏"));

        // Row 1 is the second manager, whose details and certificate are checked next.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ManageWorkerDetailsActivity details = next(managers, ManageWorkerDetailsActivity.class);
        waitFor(() -> texts(details).contains("食安员信息详细\n吴丽\n13900000123\n110101198711110086\n景山中学食堂\nSA2025-0103\n食品安全管理员证\n初级\n2027-08-31\n"));
        details.findViewById(R.id.iv_file).performClick();
        // The certificate opens full size with its backend file URL as the img extra.
        assertEquals(backend.url() + "files/safe-manage-w6.png", next(details, BigImagActivity.class).getIntent().getStringExtra("img"));
    }

    @Test
    public void aPageOfBusinessesThatFailedToLoadComesWithTheNextPull() {
        tenMoreBusinesses("workers", 0);
        login("1");
        ManageWorkerIndividualActivity counts = launch(ManageWorkerIndividualActivity.class, ManageWorkerIndividualActivity::startActivity);
        list(counts, 10);
        loadMoreAfterAFailure(counts.findViewById(R.id.mRefreshLayout));
        // Ten businesses load first, and the retried pull adds two more.
        list(counts, 12);
    }

    @Test
    public void aPageOfManagersThatFailedToLoadComesWithTheNextPull() {
        tenMore("workers", 0, "id");
        login("1");
        ManageWorkerActivity managers = launch(ManageWorkerActivity.class, a -> ManageWorkerActivity.startActivity(a, "101"));
        list(managers, 10);
        loadMoreAfterAFailure(managers.findViewById(R.id.mRefreshLayout));
        // Ten managers load first, and the retried pull adds one more.
        list(managers, 11);
    }
}
