/*
 * Checks the district's diner list: three businesses, each shown with its diner count followed by
 * 位. It also checks that a load-more which failed is recovered by the next pull.
 */
package com.obmelia.supervise.repast;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class JCIndividualActivityTest extends BackendTest {

    @Test
    public void showsTheDinersOfEachBusinessOfTheDistrict() {
        login("1");
        // This screen takes no business id, so its startActivity is passed as a method reference.
        JCIndividualActivity screen = launch(JCIndividualActivity.class, JCIndividualActivity::startActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("就餐情况\n东华小学食堂\n650位\n景山中学食堂\n1000位\n好味道餐馆\n60位\n"));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        // The individuals table is keyed by individualId rather than id. After ten more rows, the
        // count goes from a first page of 10 to 13, the three businesses plus the ten added.
        tenMore("individuals", 0, "individualId");
        login("1");
        JCIndividualActivity screen = launch(JCIndividualActivity.class, JCIndividualActivity::startActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(screen.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }
}
