/*
 * Checks the screen that lists each worker's temperature readings for business "101" on one day.
 * It checks three things: the readings shown for today, how the list reloads after the user picks
 * another day in the date dialog, and how it handles a day with no rows. One test holds back the
 * statistics request with an OkHttp interceptor, so that request's reply arrives after the picked
 * day's records. The private helpers pick a date through the real dialog and search the view tree
 * depth-first for a widget.
 */
package com.obmelia.supervise.TemMeasuring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lzy.okgo.HOkttps;
import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.concurrent.Semaphore;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TemMeasuringActivityTest extends BackendTest {

    @Test
    public void showsEachWorkersReadingsOfTodayAndReloadsForThePickedDay() {
        login("1");
        TemMeasuringActivity screen = launch(TemMeasuringActivity.class, a -> TemMeasuringActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Four rows means every worker of the business has a row, including workers with no
        // reading.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String shown = texts(screen);
        // The expected text fixes the order: the day header comes first, then each worker followed
        // by all of that worker's readings. A worker with two readings shows two
        // temperature/status/time blocks, and a worker with none shows the placeholder line
        // instead.
        assertTrue(shown, shown.contains(LocalDate.now() + "\n刘芳(食安管理员)\n温度:36.5℃\n状态:正常\n日期:早上(07:30)\n"
                + "李娜(从业员)\n温度:37.8℃\n状态:异常\n日期:早上(07:35)\n温度:36.9℃\n状态:正常\n日期:中午(12:10)\n"
                + "王磊(从业员)\n暂无体温记录\n赵刚(从业员)\n暂无体温记录\n"));
        // The abnormal status line must be drawn in the red color resource, not the default text
        // color.
        assertEquals(screen.getResources().getColor(R.color.red), find(list, TextView.class, "状态:异常").getCurrentTextColor());

        LocalDate day = pick(screen, LocalDate.now().minusDays(1));
        waitFor(() -> texts(screen).contains(day + "\n刘芳(食安管理员)\n温度:36.4℃\n状态:正常\n日期:早上(07:32)\n"
                + "李娜(从业员)\n暂无体温记录\n王磊(从业员)\n温度:36.6℃\n"));
    }

    @Test
    public void aStatisticsReplyThatComesLateLeavesThePickedDaysRecords() {
        // The shared client is kept so that the finally block can put it back, because the HOkttps
        // instance outlives this test.
        OkHttpClient client = HOkttps.getInstance().getOkHttpClient();
        Semaphore statistics = new Semaphore(0);
        // The interceptor runs on OkHttp's worker thread and blocks the statistics call on a
        // semaphore that starts with zero permits, so its reply is held while the main looper
        // keeps running.
        HOkttps.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/getTemstatistics")) {
                statistics.acquireUninterruptibly();
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            login("1");
            TemMeasuringActivity screen = launch(TemMeasuringActivity.class, a -> TemMeasuringActivity.startActivity(a, "101"));
            waitFor(() -> texts(screen).contains("刘芳(食安管理员)\n温度:36.5℃\n"));
            LocalDate day = pick(screen, LocalDate.now().minusDays(1));
            String records = day + "\n刘芳(食安管理员)\n温度:36.4℃\n";
            // The picked day's records are already shown while the statistics reply is still held.
            waitFor(() -> texts(screen).contains(records));

            // Lets the held reply through, and waits until the client has no running call so the
            // late reply has come back before the check.
            statistics.release();
            waitFor(() -> client.dispatcher().runningCallsCount() == 0);
            assertTrue(texts(screen), texts(screen).contains(records));
        } finally {
            // A second release makes sure a failing assertion never leaves the worker thread
            // blocked; an extra permit does no harm.
            statistics.release();
            HOkttps.getInstance().setOkHttpClient(client);
        }
    }

    @Test
    public void aDayTheServerHasNoRecordsOfShowsNone() {
        login("1");
        TemMeasuringActivity screen = launch(TemMeasuringActivity.class, a -> TemMeasuringActivity.startActivity(a, "101"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The business's four workers, first in the table, leave it: the server answers any day with no rows.
        for (int i = 0; i < 4; i++) {
            backend.table("workers").remove(0);
        }
        pick(screen, LocalDate.now().minusDays(1));
        // An empty day is reported only through the toast, and the earlier rows must be gone from
        // the screen.
        waitFor(() -> "没有数据!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(screen), texts(screen).contains("刘芳"));
    }

    /** Picks the day in the date picker, as a user does. */
    private static LocalDate pick(TemMeasuringActivity screen, LocalDate day) {
        screen.findViewById(R.id.tv_time_str).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months run from 0 to 11 while LocalDate months run from 1 to 12, so March (3)
        // is passed as 2.
        find(picker, DatePicker.class, null).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The confirm button is found by its label, so it is tapped just as a user would tap it.
        find(picker, Button.class, "确定").performClick();
        return day;
    }

    /**
     * Searches depth-first, parent before children, and returns the first match, or null if
     * nothing matches. A null text matches any view of the type. A non-null text casts the view to
     * TextView, so the type must then be a TextView kind.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
