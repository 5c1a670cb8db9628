/*
 * Checks the training list of business 102: two trainings, each with topic, trainer and time. The
 * first one opens a details screen that adds the duration, a count and one photo.
 */
package com.obmelia.supervise.trainRecord;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TrainRecordActivityTest extends BackendTest {

    @Test
    public void listsTheTrainingsAndShowsOne() {
        login("1");
        TrainRecordActivity screen = launch(TrainRecordActivity.class, a -> TrainRecordActivity.startActivity(a, "102"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = texts(screen);
        // The two trainings are expected newest first, the 2026-12-08 one before the 2026-10-15
        // one.
        assertTrue(shown, shown.contains("食品留样规范\n周强\n2026-12-08 10:00\n消防安全\n陈静\n2026-10-15 09:00\n"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TrainRecordDetailsActivity details = next(screen, TrainRecordDetailsActivity.class);
        shown = texts(details);
        // The details repeat topic, trainer and time, then add 1.5小时 and 30.
        assertTrue(shown, shown.contains("食品留样规范\n周强\n2026-12-08 10:00\n1.5小时\n30\n"));
        // The first training's details grid lays out exactly one photo cell.
        assertEquals(1, ((GridView) details.findViewById(R.id.gridview)).getChildCount());
    }
}
