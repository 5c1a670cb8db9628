/*
 * Checks that business 101's food samples are grouped by month, then by day with its weekday. A
 * day without a sample must show a placeholder line.
 */
package com.obmelia.supervise.foodSample;

import android.support.v7.widget.RecyclerView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class FoodSampleActivityTest extends BackendTest {

    @Test
    public void showsTheSamplesByMonthAndDay() {
        login("1");
        FoodSampleActivity screen = launch(FoodSampleActivity.class, a -> FoodSampleActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Two items, one for each month; the days are listed within them.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("2026-12\n2026-12-03\n星期四\n红烧肉\n清炒白菜\n2026-12-02\n星期三\n当日未留样\n"
                + "2026-12-01\n星期二\n番茄炒蛋\n2026-11\n2026-11-02\n星期一\n米饭\n2026-11-01\n星期日\n当日未留样\n"));
    }
}
