/*
 * Robolectric tests of the main screen against the test backend: each test logs in user 1, starts
 * MainActivity as the app does, switches tabs through the bottom bar and polls with waitFor while
 * replies arrive. Expected counts follow from the backend's start data, which BackendTest resets
 * before each test; tests needing other data edit the backend's tables before the screen starts or
 * before a reload. Screens opened from the main screen are checked through the intent it starts
 * next.
 */
package com.obmelia.supervise;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.obmelia.supervise.activity.AnnouncementDetailsActivity;
import com.obmelia.supervise.activity.ArticleDetailsActivity;
import com.obmelia.supervise.activity.IndividualDetails;
import com.obmelia.supervise.activity.IndividualListActivity;
import com.obmelia.supervise.activity.LoginActivity;
import com.obmelia.supervise.activity.UserInfoActivity;
import com.obmelia.supervise.camera.CamerasIndividualActivity;
import com.obmelia.supervise.cyworker.CYWorkerIndividualActivity;
import com.obmelia.supervise.foodTest.FootTestIndividualActivity;
import com.obmelia.supervise.fragment.AiFragment;
import com.obmelia.supervise.fragment.ArticleFragment;
import com.obmelia.supervise.fragment.HomeFragment;
import com.obmelia.supervise.fragment.MapFragment;
import com.obmelia.supervise.fragment.MeFragment;
import com.obmelia.supervise.manageworker.ManageWorkerIndividualActivity;
import com.obmelia.supervise.repast.JCIndividualActivity;
import com.obmelia.supervise.supervisor.SupervisorActivity;
import com.obmelia.supervise.violation.ViolationActivity;
import com.obmelia.supervise.violation.ViolationIndividualActivity;
import com.obmelia.supervise.zg.RemouldActivity;
import com.zj.public_lib.utils.TimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends BackendTest {

    /**
     * Login comes first so the screen starts with a stored user and token.
     */
    private MainActivity start() {
        login("1");
        return launch(MainActivity.class, MainActivity::startActivity);
    }

    /** The tab's fragment, chosen in the bottom bar, once shown. */
    public static View tab(MainActivity main, int item, Class<? extends Fragment> fragment) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(item);
        // Selecting an item does not show the fragment at once; it is looked up by its class name
        // as tag, polled while the looper runs.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(fragment.getName()) != null);
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(fragment.getName());
        // Other tabs stay added but hidden, so visibility is what proves the switch.
        assertTrue(shown.isVisible());
        return shown.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int bars(View root, int chart) {
        BarChart bar = root.findViewById(chart);
        // A chart with no data yet counts as 0 bars, so polling works before the reply arrives.
        return bar.getData() == null ? 0 : bar.getData().getDataSetByIndex(0).getEntryCount();
    }

    @Test
    public void homeTabShowsTheDashboardAndEachTileOpensItsScreen() {
        MainActivity main = start();
        View home = tab(main, R.id.na_chat, HomeFragment.class);
        assertTrue(texts(main), texts(main).contains("首页\n统计\n地图\n宣传\n我的\n"));
        waitFor(() -> text(home, R.id.tv_jyhuNum).equals("3户") && bars(home, R.id.chart1) == 7);
        assertEquals("12位", text(home, R.id.tv_jgyNum));
        assertEquals("6次", text(home, R.id.tv_violationCount));
        assertEquals("1户", text(home, R.id.tv_auditNum));
        assertEquals("1710人", text(home, R.id.tv_stjcNum));
        // The banner's first child holds its pages; 2 are expected.
        waitFor(() -> ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getChildCount() == 2);

        // The default chart shows 7 bars; tv_year1 switches it to 12 and tv_day1 to 24.
        home.findViewById(R.id.tv_year1).performClick();
        waitFor(() -> bars(home, R.id.chart1) == 12);
        home.findViewById(R.id.tv_day1).performClick();
        waitFor(() -> bars(home, R.id.chart1) == 24);

        ViewGroup marquee = home.findViewById(R.id.marqueeview);
        // Three marquee items are expected; the first opens the announcement details.
        waitFor(() -> marquee.getChildCount() == 3);
        marquee.getChildAt(0).performClick();
        next(main, AnnouncementDetailsActivity.class);

        // screens[i] is the screen that tiles[i] opens; tiles 1 and 9 both open
        // IndividualListActivity.
        Class<?>[] screens = {IndividualListActivity.class, SupervisorActivity.class, ManageWorkerIndividualActivity.class,
                CYWorkerIndividualActivity.class, JCIndividualActivity.class, CamerasIndividualActivity.class,
                ViolationIndividualActivity.class, FootTestIndividualActivity.class, IndividualListActivity.class, RemouldActivity.class};
        int[] tiles = {R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5, R.id.ll_tab6, R.id.ll_tab7,
                R.id.ll_tab8, R.id.ll_tab9, R.id.ll_tab10};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // Idling lets the click's start land; getNextStartedActivity removes each intent it
            // returns, so each pass reads only its own tile's start.
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void statisticsTabShowsTotalsByTypeAndTrend() {
        // A copy of violation row 2 dated now is added before the screen starts, so the total
        // reads 7 here where the home test reads 6次.
        JsonObject today = backend.table("violations").get(2).getAsJsonObject().deepCopy();
        today.addProperty("violationTime", TimeUtil.getFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        backend.table("violations").add(today);
        MainActivity main = start();
        View ai = tab(main, R.id.na_ai, AiFragment.class);
        waitFor(() -> text(ai, R.id.tv_total1).equals("7") && bars(ai, R.id.chart1) == 1);
        assertEquals("2", text(ai, R.id.tv_tota2));
        assertEquals("5", text(ai, R.id.tv_tota3));
        BarChart types = ai.findViewById(R.id.chart1);
        assertEquals("抽烟", types.getXAxis().getFormattedLabel(0));
        // Moving row 0 to now after the first load makes the day view show two types, labelled in
        // the order asserted below.
        backend.table("violations").get(0).getAsJsonObject().add("violationTime", today.get("violationTime"));
        ai.findViewById(R.id.tv_day1).performClick();
        waitFor(() -> bars(ai, R.id.chart1) == 2);
        assertEquals("未戴口罩", types.getXAxis().getFormattedLabel(0));
        assertEquals("抽烟", types.getXAxis().getFormattedLabel(1));
        LineChart trend = ai.findViewById(R.id.chart2);
        // The trend has 7 points and the last one is labelled with today's date.
        waitFor(() -> trend.getData() != null && trend.getData().getDataSetByIndex(0).getEntryCount() == 7);
        assertEquals(TimeUtil.getFormat(System.currentTimeMillis(), "yyyy-MM-dd"), trend.getXAxis().getFormattedLabel(6));
        ai.findViewById(R.id.rl_tab3).performClick();
        // The total tile opens the violation list with an empty individualId rather than a
        // business's id.
        assertEquals("", next(main, ViolationActivity.class).getIntent().getStringExtra("individualId"));
    }

    @Test
    public void mapTabShowsTheBusinessesAndAMarkerOpensTheHub() {
        MainActivity main = start();
        ViewGroup map = tab(main, R.id.na_map, MapFragment.class).findViewById(R.id.mapview);
        // The map view holds one child per business marker, 3 in the start data; the second opens
        // the hub for business 102.
        waitFor(() -> map.getChildCount() == 3);
        assertEquals("东华小学食堂", text(map.getChildAt(0), R.id.tv_name));
        map.getChildAt(1).performClick();
        assertEquals("102", next(main, IndividualDetails.class).getIntent().getStringExtra("individualId"));
    }

    @Test
    public void articlesTabListsArticlesAndOpensOne() {
        MainActivity main = start();
        RecyclerView list = tab(main, R.id.na_article, ArticleFragment.class).findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The list has no child views until measured and laid out, so the test lays it out by hand
        // before clicking row 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        next(main, ArticleDetailsActivity.class);
    }

    @Test
    public void meTabShowsTheUserAndLogOutClosesTheScreens() {
        MainActivity main = start();
        View me = tab(main, R.id.na_me, MeFragment.class);
        assertEquals("老王", text(me, R.id.tv_name));
        assertEquals("职位: 监管员", text(me, R.id.tv_desc));
        // Opening the profile first lets log out be checked on a second screen as well as the main
        // one.
        me.findViewById(R.id.ll_tab1).performClick();
        UserInfoActivity open = next(main, UserInfoActivity.class);

        // Log out finishes both screens, starts the login screen and clears the stored login.
        me.findViewById(R.id.tv_exit).performClick();
        assertTrue(open.isFinishing());
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void startSendsThePushIdAndChecksForUpdates() {
        // A stored version of 2.0 makes start show the update dialog; the wait also covers the
        // push id reaching user 1's row.
        backend.table("appVersion").get(0).getAsJsonObject().addProperty("version", "2.0");
        MainActivity main = start();
        String id = JPushInterface.getRegistrationID(main);
        waitFor(() -> id.equals(backend.find("users", "userId", "1").get("registrationId").getAsString())
                && ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog optional = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // An optional update keeps the negative button.
        assertEquals(View.VISIBLE, optional.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // ll_tab4 on the 我的 tab checks again; with isForces "1" the new dialog hides its negative
        // button.
        backend.table("appVersion").get(0).getAsJsonObject().addProperty("isForces", "1");
        View me = tab(main, R.id.na_me, MeFragment.class);
        me.findViewById(R.id.ll_tab4).performClick();
        // A new dialog instance, not the optional one, marks the second reply.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != optional);
        AlertDialog forced = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // With the stored version back at 1.0 the check ends in a toast instead of a dialog.
        backend.table("appVersion").get(0).getAsJsonObject().addProperty("version", "1.0");
        me.findViewById(R.id.ll_tab4).performClick();
        waitFor(() -> "没有新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRecreatedScreenShowsTheHomeTabAloneAfterTheMapTab() {
        login("1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.startActivity(from);
        // Built by hand rather than with launch so the controller can recreate the screen.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        tab(screen.get(), R.id.na_map, MapFragment.class);
        screen.recreate();
        MainActivity main = screen.get();
        ShadowLooper.idleMainLooper();
        // After recreation the restored map fragment is hidden, home is shown and the bar's
        // selection is back on home.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MapFragment.class.getName()).isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).isVisible());
        assertEquals(R.id.na_chat, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        tab(main, R.id.na_map, MapFragment.class);
        // Switching to map again hides home, so one tab shows at a time.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).isHidden());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = start();
        // The first back press only toasts; the second finishes the screen.
        main.onBackPressed();
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
