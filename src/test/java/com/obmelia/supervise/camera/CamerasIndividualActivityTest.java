/*
 * Checks the per-business camera counts list. Tapping a business must open a camera list holding
 * only that business's cameras.
 */
package com.obmelia.supervise.camera;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CamerasIndividualActivityTest extends BackendTest {

    @Test
    public void countsPerBusinessOpenThatBusinesssCameras() {
        login("1");
        CamerasIndividualActivity counts = launch(CamerasIndividualActivity.class, CamerasIndividualActivity::startActivity);
        RecyclerView rows = counts.findViewById(R.id.recyclerview);
        // Rows arrive from the backend asynchronously, so the test waits for all three.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        String shown = texts(counts);
        assertTrue(shown, shown.contains("东华小学食堂\n3个\n景山中学食堂\n2个\n好味道餐馆\n1个\n"));

        // Position 1 is the second business, counted with two cameras.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        CameraListActivity cameras = next(counts, CameraListActivity.class);
        RecyclerView list = cameras.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        shown = texts(cameras);
        assertTrue(shown, shown.contains("摄像头\n备餐间\n仓库\n"));
        // This name must not appear, showing that the list is limited to the chosen business.
        assertFalse(shown, shown.contains("后厨"));
    }
}
