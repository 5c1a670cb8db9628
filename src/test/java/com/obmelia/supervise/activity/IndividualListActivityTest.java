/*
 * Tests the business list: all three fixture businesses without a filter, filtering by town
 * through the district dialog, and a district with no towns leaving the filter as it was. It also
 * covers filtering by type through a popup, two reload events not duplicating rows, and approving
 * a pending business taking it off the pending list. The list helper launches the screen and waits
 * for the expected row count. The find helper searches a view tree for an exact text.
 */
package com.obmelia.supervise.activity;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.HOkttps;
import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.event.IndividualEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IndividualListActivityTest extends BackendTest {

    /**
     * An empty state opens mode 0 with no state filter. Any other state opens mode 1 with that
     * state: "0" gives the single pending business. Waiting for the row count means each test
     * starts from a loaded list.
     */
    private static IndividualListActivity list(String state, int rows) {
        login("1");
        IndividualListActivity screen = launch(IndividualListActivity.class,
                a -> IndividualListActivity.startActivity(a, state.isEmpty() ? 0 : 1, state));
        waitFor(() -> rows(screen).getAdapter().getItemCount() == rows);
        return screen;
    }

    private static RecyclerView rows(IndividualListActivity screen) {
        return screen.findViewById(R.id.recyclerview2);
    }

    /** The TextView under the view showing the text, or null. */
    private static View find(View view, String text) {
        // contentEquals compares by characters, so a TextView holding a styled or editable
        // CharSequence still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first, in child order, and the first match wins. For a view that is
        // not a ViewGroup the loop ends at once, and the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheDistrictsBusinessesAndFiltersThemByTown() {
        IndividualListActivity screen = list("", 3);
        String shown = texts(screen);
        // The address label contains a U+2000 space character, so the expected text must contain
        // it too.
        assertTrue(shown, shown.contains("经营户列表\n东华小学食堂\n负责人:张伟\n地\u2000址:东华路1号\n景山中学食堂\n"));
        assertTrue(shown, shown.contains("好味道餐馆"));

        // The click is repeated inside waitFor until a dialog exists, so the test still works if
        // the picker opens only after its data is ready.
        waitFor(() -> screen.findViewById(R.id.tv_qu).performClick() && ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The root view, reached from a known child, gives the whole dialog tree to search.
        View picker = dialog.findViewById(R.id.tv_complete).getRootView();
        // Picking a different district loads its towns, as the next assertion shows, before the
        // test switches back to the district it wants.
        find(picker, "西城区").performClick();
        assertNotNull(find(picker, "金融街街道"));
        find(picker, "东城区").performClick();
        find(picker, "景山街道").performClick();
        find(picker, "完成").performClick();
        assertFalse(dialog.isShowing());
        // Only one fixture business lies in that town.
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 1);
        shown = texts(screen);
        // The header now shows the chosen district and town, joined by ->.
        assertTrue(shown, shown.contains("经营户列表\n东城区->景山街道\n景山中学食堂\n"));
    }

    @Test
    public void aReloadWhileTheListLoadsShowsEachBusinessOnce() {
        IndividualListActivity screen = list("", 3);
        // Two reload events are sent back to back. Once OkHttp has no running calls, the list must
        // still hold three rows, not six.
        EventBus.getDefault().post(new IndividualEvent());
        EventBus.getDefault().post(new IndividualEvent());
        waitFor(() -> HOkttps.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals(3, rows(screen).getAdapter().getItemCount());
    }

    @Test
    public void aDistrictWithoutTownsLeavesTheFilterAsItWas() {
        // A district with an empty towns array is added to the districts table before launch, so
        // the picker offers it.
        JsonObject district = new JsonObject();
        district.addProperty("districtId", "d3");
        district.addProperty("district", "朝阳区");
        district.add("towns", new JsonArray());
        backend.table("districts").add(district);
        IndividualListActivity screen = list("", 3);
        waitFor(() -> screen.findViewById(R.id.tv_qu).performClick() && ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View picker = dialog.findViewById(R.id.tv_complete).getRootView();
        find(picker, "朝阳区").performClick();
        find(picker, "完成").performClick();
        assertFalse(dialog.isShowing());
        // The filter text stays empty and all three rows remain.
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_qu)).getText().toString());
        assertEquals(3, rows(screen).getAdapter().getItemCount());
    }

    @Test
    public void filtersTheListByBusinessType() {
        IndividualListActivity screen = list("", 3);
        // Retried like the district dialog until a popup exists.
        waitFor(() -> screen.findViewById(R.id.tv_main_type).performClick() && popup() != null);
        ListView menu = popup().getContentView().findViewById(R.id.listview);
        // The type menu offers three choices.
        assertEquals(3, menu.getAdapter().getCount());
        // The row view for index 1 is built through the adapter's getView and its type text is
        // clicked. That closes the popup and filters the list to one business.
        menu.getAdapter().getView(1, null, menu).findViewById(R.id.tv_type).performClick();
        assertFalse(popup().isShowing());
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 1);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("经营户列表\n餐饮服务\n好味道餐馆\n"));
    }

    private static PopupWindow popup() {
        // The popup comes from the shadow application, which records the latest PopupWindow shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void approvingAPendingBusinessStoresItAndTakesItOffThePendingList() {
        // Pending state "0" lists the single pending business, 103.
        IndividualListActivity screen = list("0", 1);
        texts(screen);
        rows(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        IndividualDetailsActivity details = next(screen, IndividualDetailsActivity.class);
        waitFor(() -> texts(details).contains("好味道餐馆"));
        assertTrue(texts(details).contains("拒绝\n通过\n"));
        details.findViewById(R.id.tv_pass).performClick();
        waitFor(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", backend.find("individuals", "individualId", "103").get("state").getAsString());
        // Advancing one second lets the details screen's delayed finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(details.isFinishing());
        // The pending list must end empty once business 103 is approved.
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 0);
    }
}
