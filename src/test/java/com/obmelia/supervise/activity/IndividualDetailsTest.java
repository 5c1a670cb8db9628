/*
 * Opens the business list, taps the second row, and checks that the hub shows that business. It
 * then clicks each of the hub's fifteen tabs in turn and checks which activity each one starts and
 * that each passes the tapped business's id 102.
 */
package com.obmelia.supervise.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.TemMeasuring.TemMeasuringActivity;
import com.obmelia.supervise.camera.CameraListActivity;
import com.obmelia.supervise.cyworker.CYWorkerActivity;
import com.obmelia.supervise.foodSample.FoodSampleActivity;
import com.obmelia.supervise.foodTest.FoodTestActivity;
import com.obmelia.supervise.manageworker.ManageWorkerActivity;
import com.obmelia.supervise.pcunit.PCUnitActivity;
import com.obmelia.supervise.rcDataManage.RCDataManageActivity;
import com.obmelia.supervise.supplier.SupplierActivity;
import com.obmelia.supervise.trace.LedgerActivity;
import com.obmelia.supervise.trainRecord.TrainRecordActivity;
import com.obmelia.supervise.zg.RemouldIndividualActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IndividualDetailsTest extends BackendTest {

    @Test
    public void opensFromTheListAndEachTabOpensItsScreenForTheBusiness() {
        login("1");
        IndividualListActivity list = launch(IndividualListActivity.class, a -> IndividualListActivity.startActivity(a, 0, ""));
        RecyclerView rows = list.findViewById(R.id.recyclerview2);
        // The fixture holds three businesses, and the list loads asynchronously.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        texts(list);
        // Adapter position 1 is the second row, business 102, whose id every tab must forward.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        IndividualDetails hub = next(list, IndividualDetails.class);
        String shown = texts(hub);
        assertTrue(shown, shown.contains("景山中学食堂\n陈静\n基本信息\n"));

        // Each pair holds a tab's view id and the activity class it must start. Object[] carries
        // the two different types.
        Object[][] tabs = {{R.id.ll_tab1, IndividualDetailsActivity.class}, {R.id.ll_tab2, CameraListActivity.class},
                {R.id.ll_tab3, TemMeasuringActivity.class}, {R.id.ll_tab1001, ManageWorkerActivity.class},
                {R.id.ll_tab1002, CYWorkerActivity.class}, {R.id.ll_tab1003, RCDataManageActivity.class},
                {R.id.ll_tab4, CheckActivity.class}, {R.id.ll_tab5, SupplierActivity.class},
                {R.id.ll_tab6, PCUnitActivity.class}, {R.id.ll_tab7, MessageActivity.class},
                {R.id.ll_tab8, LedgerActivity.class}, {R.id.ll_tab9, RemouldIndividualActivity.class},
                {R.id.ll_tab10, FoodTestActivity.class}, {R.id.ll_tab11, FoodSampleActivity.class},
                {R.id.ll_tab12, TrainRecordActivity.class}};
        for (Object[] tab : tabs) {
            hub.findViewById((Integer) tab[0]).performClick();
            // Runs posted work, so a start that a click posts has happened before the intent is
            // read.
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so each pass through the loop
            // reads only the launch made by its own tab.
            Intent opened = shadowOf(hub).getNextStartedActivity();
            assertEquals(((Class<?>) tab[1]).getName(), opened.getComponent().getClassName());
            // Every tab passes the id under the extra key individualId.
            assertEquals("102", opened.getStringExtra("individualId"));
        }
    }
}
