/*
 * Robolectric tests for DetailActivity, reusing the allowed-screen helpers to install apps, read
 * flows and poll. History rows are inserted straight into the policy DAO before the screen opens.
 * The first test checks the status text, the app preview and the unread dots. It then turns the
 * category on through the status view and follows the calls row into HistoryActivity. The second
 * checks that recreating the activity ends the old fragment's collector on the status trigger.
 */
package com.github.tornelia.ui.detail;

import static com.github.tornelia.ui.allowed.AllowedNotificationActivityTest.await;
import static com.github.tornelia.ui.allowed.AllowedNotificationActivityTest.first;
import static com.github.tornelia.ui.allowed.AllowedNotificationActivityTest.launcherApps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.focus.base.AppComponent;
import app.history.model.CallLogItem;
import app.preference.PreferenceKeys;
import app.steve.focusios15.R;

import com.github.tornelia.ui.history.HistoryActivity;
import com.github.tornelia.widget.ItemSettings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The category detail: status, previews, history rows with unread dots. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void device() {
        // Every test gets the same android_id before any activity reads it.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "abc");
    }

    /**
     * Inserts one history row with id 0, the number "555", a fixed timestamp of 1_000_000 and the
     * given category, type, package and read flag, blocking until the DAO insert completes.
     */
    static void log(AppComponent graph, int category, int type, String pkg, int read) throws InterruptedException {
        CallLogItem row = new CallLogItem(0, category, type, "555", 0, pkg, 1_000_000L, read);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> graph.getPolicyDao().insert(row, cont));
    }

    @Test
    public void detailShowsStatusPreviewsAndDotsAndTurnsTheCategoryOn() throws Exception {
        AppComponent graph = launcherApps("com.a");
        // Reading com.a's flow for category 1 is what the app_1 preview below is expected to show.
        first(graph.getAppInfoRepository().getAppInfoFlow("com.a", 1));
        // An unread type 0 row and a read type 1 row: the calls item must show a dot and the
        // notification item must not.
        log(graph, 1, 0, "", 0);
        log(graph, 1, 1, "com.a", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("categoryId", 1);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.tv_status);
        ItemSettings calls = activity.findViewById(R.id.action_call);
        // The category starts Off, and all three conditions are awaited together because they load
        // independently.
        await(() -> "Off".equals(status.getText().toString()) && calls.getDot()
                && activity.findViewById(R.id.app_1).getVisibility() == View.VISIBLE);
        assertFalse(((ItemSettings) activity.findViewById(R.id.view_history).findViewById(R.id.action_notification)).getDot());

        // Tapping the status view turns the category on and saves 1 as the activated category; -1
        // is the default read back when nothing is saved.
        activity.findViewById(R.id.view_status).performClick();
        await(() -> "On".equals(status.getText().toString()));
        assertEquals(1, (int) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> graph.getPreferenceAccessor().loadValue(PreferenceKeys.categoryActivatedKey, -1, cont)));

        // The calls row opens history for category 1 on tab 0.
        calls.findViewById(R.id.container).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("categoryId", -1));
        assertEquals(0, history.getIntExtra("tabIndex", -1));
    }

    @Test
    public void aRotationEndsTheOldViewsCollectors() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("categoryId", 1);
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        DetailFragment old = (DetailFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // While the fragment's view is alive there is exactly one collector on onStatusTrigger.
        assertEquals(1, (int) old.getOnStatusTrigger().getSubscriptionCount().getValue());
        controller.recreate();
        // After recreate the old fragment's collector must be gone, bringing the count to 0.
        await(() -> old.getOnStatusTrigger().getSubscriptionCount().getValue() == 0);
    }
}
