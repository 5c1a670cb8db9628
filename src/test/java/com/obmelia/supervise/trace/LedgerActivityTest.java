/*
 * Checks the purchase ledger of business 101 and one of its records. The list must show each
 * product's name, type, quantity with unit, and entry time. The first record's details show the
 * product with its supplier and two photos, and tapping a photo sends its file URL to the image
 * viewer. A second test checks that a failed load-more is recovered.
 */
package com.obmelia.supervise.trace;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LedgerActivityTest extends BackendTest {

    @Test
    public void listsTheLedgerAndShowsARecordWithItsPhotos() {
        login("1");
        LedgerActivity screen = launch(LedgerActivity.class, a -> LedgerActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = texts(screen);
        // Each list field carries its label, and the quantity is followed by its unit in
        // parentheses, as in 50(公斤).
        assertTrue(shown, shown.contains("产品名称:大白菜\n产品类型:蔬菜\n产品数量:50(公斤)\n录入时间:2026-12-15 08:30:00\n产品名称:大米\n"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LegderDetailsActivity details = next(screen, LegderDetailsActivity.class);
        shown = texts(details);
        // In the details, the quantity and its unit are separate lines, followed by the arrival
        // note and the supplier's name, contact, phone and address.
        assertTrue(shown, shown.contains("蔬菜\n大白菜\n50\n公斤\n当日到货\n绿源蔬菜批发\n王海\n13700000001\n新发地市场A区12号\n"));
        GridView photos = details.findViewById(R.id.gridview);
        // getChildCount counts the photo cells laid out, so the first record must have exactly two
        // photos.
        assertEquals(2, photos.getChildCount());
        photos.getChildAt(1).findViewById(R.id.pic_iv).performClick();
        BigImagActivity big = next(details, BigImagActivity.class);
        // The second photo's address is the backend base URL plus files/ and that photo's file
        // name.
        assertEquals(backend.url() + "files/ledger-l1-b.png", big.getIntent().getStringExtra("img"));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        // Ten more ledger rows give a first page of 10, then 12 after the failed pull is repeated.
        tenMore("ledgerRecords", 0, "id");
        login("1");
        LedgerActivity screen = launch(LedgerActivity.class, a -> LedgerActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(screen.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }
}
