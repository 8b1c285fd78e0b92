/*
 * Opens HistoryActivity the way the app does, through HistoryActivity.start from a bare caller
 * activity, and checks what the list shows on each tab, that showing a tab marks only that tab's
 * rows read, delete all, and how the fragment behaves across taps and recreation. rows() and
 * readOf() read the policy table straight from the DAO, and row() forces a layout pass so list
 * rows can be looked up; tests poll these through await until the asynchronous work lands.
 */
package com.github.tornelia.ui.history;

import static com.github.tornelia.ui.allowed.AllowedNotificationActivityTest.await;
import static com.github.tornelia.ui.allowed.AllowedNotificationActivityTest.launcherApps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.focus.base.AppComponent;
import app.history.model.CallLogItem;
import app.steve.focusios15.R;

import com.github.tornelia.widget.ItemSettings;
import com.github.tornelia.widget.VFTabLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The history screen: both tabs with names and times, reading a tab, delete all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void device() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "abc");
    }

    /**
     * Blocks on the IO dispatcher while the DAO loads every row of one category; it is also called
     * inside await conditions.
     */
    static List<CallLogItem> rows(AppComponent graph, int category) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> graph.getPolicyDao().getRowsByCategory(category, cont));
    }

    static ItemSettings row(HistoryActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_history);
        // A measure and layout pass at 480 wide and up to 2000 tall binds the view holders before
        // the lookup; null means nothing is bound at that position, which the tests take as an
        // empty list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (ItemSettings) holder.itemView;
    }

    static boolean readOf(AppComponent graph, int type) throws InterruptedException {
        // True when every category-2 row of this type has read == 1; allMatch over no rows is
        // true, so a type without rows counts as read.
        return rows(graph, 2).stream().filter(r -> r.type == type).allMatch(r -> r.read == 1);
    }

    @Test
    public void tabsShowBlockedCallsAndAppsMarkReadAndDeleteAll() throws Exception {
        AppComponent graph = launcherApps("com.a");
        // One row per tab in category 2: one with a number and no package, one for package com.a
        // at time 2_000_000 ms.
        for (CallLogItem item : new CallLogItem[] {
                new CallLogItem(0, 2, 0, "555 01", 0, "", 1_000_000L, 0),
                new CallLogItem(0, 2, 1, "", 0, "com.a", 2_000_000L, 0)}) {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> graph.getPolicyDao().insert(item, cont));
        }
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        HistoryActivity.start(caller, 2, 0);
        // The intent start() sent through the caller is fed to the new activity, so it gets the
        // extras start() put in it.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Showing the first tab marks its rows read, while the app row on the other tab stays
        // unread until that tab is shown.
        await(() -> row(activity, 0) != null && readOf(graph, 0));
        // The number row is titled "Unknown" rather than by its number.
        assertEquals("Unknown", row(activity, 0).getTitle());
        assertTrue(!readOf(graph, 1));

        ((ViewGroup) activity.findViewById(R.id.tab)).getChildAt(1).performClick();
        await(() -> row(activity, 0) != null && "com.a".equals(row(activity, 0).getTitle()) && readOf(graph, 1));
        // The expected summary uses the same pattern and the default time zone, so the check holds
        // in any zone.
        assertEquals(new SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(new Date(2_000_000L)), row(activity, 0).getSummary());

        // Delete all empties category 2 in the table and leaves the list with no row at position
        // 0.
        activity.findViewById(R.id.btn_right).performClick();
        await(() -> rows(graph, 2).isEmpty() && row(activity, 0) == null);
    }

    static HistoryActivity open(int category) {
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        HistoryActivity.start(caller, category, 0);
        return Robolectric.buildActivity(HistoryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTapThatTheTabSlideSwallowsLeavesTheListOnTheShownTab() throws Exception {
        HistoryActivity activity = open(2);
        HistoryFragment screen = (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        VFTabLayout tabs = activity.findViewById(R.id.tab);
        // The second tap comes while the slide started by the first is running and is swallowed;
        // the selected tab and the list's adapter must both stay on tab 1, never one on each.
        tabs.getChildAt(1).performClick();
        tabs.getChildAt(0).performClick();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(screen.contactsAdapter, ((RecyclerView) activity.findViewById(R.id.rv_history)).getAdapter());
    }

    @Test
    public void aRotationEndsTheOldViewsCollectors() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        HistoryActivity.start(caller, 2, 0);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        HistoryFragment old = (HistoryFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
        // One collector on onRemoveTrigger while the first view lives; after recreate the count
        // must fall to 0, so the old view's collection ends instead of running beside the new
        // one's. The (int) cast picks the int overload of assertEquals.
        assertEquals(1, (int) old.onRemoveTrigger.getSubscriptionCount().getValue());
        controller.recreate();
        await(() -> old.onRemoveTrigger.getSubscriptionCount().getValue() == 0);
    }
}
