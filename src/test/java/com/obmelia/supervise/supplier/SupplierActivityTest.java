/*
 * Covers the supplier list of business 101 and its details screen. The list must show the two
 * suppliers with contact, phone and address, and the second row opens a details screen with the
 * same fields. The other tests check that a failed load-more is recovered and that the details
 * screen closes for an unknown supplier.
 */
package com.obmelia.supervise.supplier;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SupplierActivityTest extends BackendTest {

    @Test
    public void listsTheSuppliersOfTheBusinessAndShowsOne() {
        login("1");
        SupplierActivity screen = launch(SupplierActivity.class, a -> SupplierActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("绿源蔬菜批发\n王海\n13700000001\n新发地市场A区12号\n金谷粮油\n"));
        // 鲜达肉类 must not be among the suppliers listed for business 101.
        assertFalse(shown, shown.contains("鲜达肉类"));

        // Position 1 is 金谷粮油, whose contact, phone and address the details screen must then show.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        SupplierDetailsActivity details = next(screen, SupplierDetailsActivity.class);
        waitFor(() -> texts(details).contains("金谷粮油\n赵亮\n13700000002\n东华路88号\n"));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPull() {
        // Ten added suppliers make the first page 10 rows, and the count reaches 12 only after the
        // failed pull is repeated.
        tenMore("suppliers", 0, "id");
        login("1");
        SupplierActivity screen = launch(SupplierActivity.class, a -> SupplierActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(screen.findViewById(R.id.mRefreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aSupplierTheServerDoesNotHoldClosesTheDetails() {
        login("1");
        SupplierDetailsActivity details = launch(SupplierDetailsActivity.class,
                a -> SupplierDetailsActivity.startActivity(a, "s404"));
        // isFinishing turns true only once the failed request has been answered, so this wait also
        // covers the network call.
        waitFor(details::isFinishing);
        // The details screen reports the failure with the server-error toast before it closes.
        assertEquals("服务器异常,请联系管理员!", ShadowToast.getTextOfLatestToast());
    }
}
