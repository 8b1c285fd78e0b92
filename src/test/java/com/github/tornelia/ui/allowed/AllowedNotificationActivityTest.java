/*
 * Robolectric tests for AllowedNotificationActivity: its allowed list, the add picker, removing
 * one or all entries, the contacts permission path, store cleanup on restart and collectors ending
 * on rotation. Shared helpers hold most of the mechanics. await polls and then asserts, and first
 * reads one value from a Flow. launcherApps installs launcher activities and starts MainActivity
 * so the app list store loads them. picker opens the add dialog, and list measures and lays out a
 * RecyclerView so its view holders exist. The Contacts provider answers contacts queries, and
 * DetailActivityTest reuses several of these public static helpers.
 */
package com.github.tornelia.ui.allowed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.allowed.flow.AllowedPickerDialog;
import app.focus.base.AppComponent;
import app.manager.AppListManager;
import app.manager.ContactManager;
import app.steve.focusios15.R;

import com.github.tornelia.MyApp;
import com.github.tornelia.ui.MainActivity;
import com.github.tornelia.ui.SubActivity;
import com.github.tornelia.widget.ItemSettings;

import com.github.tornelia.domain.model.AppInfoDomain;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The allowed screen: its list, remove one, remove all. */
@RunWith(RobolectricTestRunner.class)
public class AllowedNotificationActivityTest {

    @Before
    public void device() {
        // Every test gets the same android_id before any activity reads it.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "abc");
    }

    /**
     * Like BooleanSupplier but allowed to throw, so checks can read flows and DAOs directly.
     */
    public interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Up to 250 rounds of 20 ms, pumping the main looper each time. The extra check at the end
     * makes a timeout fail the test, unlike the helpers in the other test classes.
     */
    public static void await(Check done) throws Exception {
        for (int i = 0; i < 250 && !done.holds(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.holds());
    }

    public static <T> T first(Flow<T> flow) throws InterruptedException {
        // Blocks on the IO dispatcher until the flow emits once and returns that first value.
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> FlowKt.first(flow, cont));
    }

    /** Installs launcher apps, then starts the app: the Focus list has its stores load them. */
    public static AppComponent launcherApps(String... packages) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This exact intent is the key the shadow package manager matches on when the app asks for
        // launcher activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String pkg : packages) {
            // Each package becomes one launcher activity named package plus ".Main", labelled with
            // the package itself; "com.a" gives "com.a.Main".
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Main";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = pkg;
            info.nonLocalizedLabel = pkg;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(main, info);
        }
        // Starting MainActivity is what makes the stores load the installed apps.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The Hilt component the application generated, so the test sees the same singletons the
        // activities use.
        AppComponent graph = (AppComponent) ((MyApp) app).generatedComponent();
        AppListManager store = AppComponent.getAppListManager(graph);
        // The store is keyed by package, so a package passed twice would never reach this count
        // and await would fail.
        await(() -> store.appsByPackage.size() == packages.length);
        return graph;
    }

    /** Taps "Add" and gives the picker's rows. */
    static RecyclerView picker(AllowedNotificationActivity activity) throws Exception {
        // The picker is shown as a child fragment of the screen fragment, not of the activity.
        activity.findViewById(R.id.tv_add).performClick();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The dialog's commit runs later, so the test waits for the tag before reading its view.
        await(() -> screen.getChildFragmentManager().findFragmentByTag("AllowedPickerDialogFragment") != null);
        return ((AllowedPickerDialog) screen.getChildFragmentManager().findFragmentByTag("AllowedPickerDialogFragment")).requireView().findViewById(R.id.rv_allowed);
    }

    static RecyclerView list(android.app.Activity activity) {
        // Goes through the decor view so the same measure and layout step applies.
        return list(activity.getWindow().getDecorView());
    }

    @Test
    public void appsTabListsRemovesOneAndRemovesAll() throws Exception {
        AppComponent graph = launcherApps("com.a", "com.b", "com.c");
        for (String pkg : new String[] {"com.a", "com.b", "com.c"}) {
            // Reading each package's flow for category 3 is the only step before the list below is
            // expected to show three rows.
            first(graph.getAppInfoRepository().getAppInfoFlow(pkg, 3));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowedNotificationActivity.class)
                .putExtra("categoryId", 3).putExtra("tabIndex", 1);
        AllowedNotificationActivity activity = Robolectric.buildActivity(AllowedNotificationActivity.class, intent).setup().get();
        // The adapter is attached asynchronously, so it is checked for null before its count.
        await(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == 3);

        // Tapping a row on the allowed list removes that app; both the list and the stored page
        // drop to 2.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals(2, first(graph.getAppInfoRepository().fetchAppInfoPage(3)).size());

        // Remove all must empty both the list and the stored page for category 3.
        activity.findViewById(R.id.tv_remove_all).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 0);
        assertTrue(first(graph.getAppInfoRepository().fetchAppInfoPage(3)).isEmpty());
    }

    /**
     * findViewHolderForAdapterPosition returns null until the list is laid out, and Robolectric
     * does no real layout pass. The list is therefore measured 480 px wide exactly and at most
     * 2000 px tall, then laid out. This runs on every call, so a changed item count is laid out
     * again.
     */
    static RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.rv_allowed);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    static void tapRow(RecyclerView rows, int position) {
        // The lookup through the parent finds this same list and lays it out fresh before the row
        // is clicked.
        list((View) rows.getParent()).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static List<String> allowedApps(AppComponent graph, int categoryId) throws InterruptedException {
        // Package names of the category's stored allowed apps, in the order the repository returns
        // them.
        return first(graph.getAppInfoRepository().fetchAppInfoPage(categoryId)).stream().map(AppInfoDomain::getPackageName).collect(Collectors.toList());
    }

    @Test
    public void pickerSavesEachToggleAndTheListReloadsOnClose() throws Exception {
        AppComponent graph = launcherApps("com.a", "com.b");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowedNotificationActivity.class)
                .putExtra("categoryId", 2).putExtra("tabIndex", 1);
        AllowedNotificationActivity activity = Robolectric.buildActivity(AllowedNotificationActivity.class, intent).setup().get();
        RecyclerView rows = picker(activity);
        await(() -> rows.getAdapter().getItemCount() == 2);
        // Each tap is saved at once: tapping row 0 adds com.a, tapping it again removes it, and
        // tapping row 1 adds com.b.
        tapRow(rows, 0);
        await(() -> allowedApps(graph, 2).equals(List.of("com.a")));
        tapRow(rows, 0);
        await(() -> allowedApps(graph, 2).isEmpty());
        tapRow(rows, 1);
        await(() -> allowedApps(graph, 2).equals(List.of("com.b")));

        ((View) rows.getParent()).findViewById(R.id.btn_right).performClick();
        // Closing the picker reloads the screen's list, which now shows only com.b.
        await(() -> list(activity).getAdapter().getItemCount() == 1);
    }

    @Test
    public void alsoAllowIsChosenInSubActivityAndShownOnTheAllowedScreen() throws Exception {
        // No launcher apps are installed here; only the contact row's status is exercised.
        AppComponent graph = (AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).generatedComponent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowedNotificationActivity.class).putExtra("categoryId", 4);
        ActivityController<AllowedNotificationActivity> allowed = Robolectric.buildActivity(AllowedNotificationActivity.class, intent).setup();
        ItemSettings row = allowed.get().findViewById(R.id.action_allow);
        // Category 4's allow row starts with the status "Favorites".
        await(() -> "Favorites".equals(row.getStatus()));

        row.findViewById(R.id.container).performClick();
        // Robolectric only records the started intent, so the test builds SubActivity from it by
        // hand.
        Intent sub = shadowOf(allowed.get()).getNextStartedActivity();
        SubActivity settings = Robolectric.buildActivity(SubActivity.class, sub).setup().get();
        assertEquals("Phone Calls", ((TextView) settings.findViewById(R.id.title)).getText().toString());
        settings.findViewById(R.id.item_no_one).findViewById(R.id.container).performClick();
        // Choosing no one stores one record, so the contact count for category 4 becomes 1.
        await(() -> first(AppComponent.getContactRepository(graph).observeContactCount(4)) == 1);

        // Pausing and resuming makes the allowed screen read the status again.
        allowed.pause().resume();
        await(() -> "No one".equals(row.getStatus()));
    }

    @Test
    public void addPersonWithContactsDeniedForGoodOpensTheAppSettingsInstead() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowedNotificationActivity.class).putExtra("categoryId", 1);
        AllowedNotificationActivity activity = Robolectric.buildActivity(AllowedNotificationActivity.class, intent).setup().get();
        // READ_CONTACTS is not granted, so tapping Add asks for it instead of opening the picker.
        activity.findViewById(R.id.tv_add).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_CONTACTS), List.of(request.requestedPermissions));
        // The denial is delivered by hand, since Robolectric shows no permission dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The picker must not be open after a denial.
        assertEquals(null, screen.getChildFragmentManager().findFragmentByTag("AllowedPickerDialogFragment"));
    }

    /** The device's contacts: one contact with one number, until it is deleted. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so the flag is shared by every instance the framework creates; each test sets it
         * before registering the provider.
         */
        static boolean deleted;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The same cursor comes back for any uri, selection or order. It has one contact with
            // id 7, a name, no photo and one number, or no rows once deleted is true.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "display_name", "photo_thumb_uri", "data1"});
            if (!deleted) cursor.addRow(new Object[] {7L, "Ann", null, "555 02"});
            return cursor;
        }

        /**
         * Writes are ignored; only query matters to these tests.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void afterAStartWithContactsAllowedBothPickersListTheDevicesContactsAndApps() throws Exception {
        Contacts.deleted = false;
        // Registered under the contacts authority so the app's contacts queries reach this
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // Granted before launch, so the contact store loads at start instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppComponent graph = launcherApps("com.a");
        await(() -> AppComponent.getContactManager(graph).contactsById.size() == 1);
        Intent intent = new Intent(app, AllowedNotificationActivity.class).putExtra("categoryId", 5);
        // With no tabIndex extra, the picker below shows the single contact.
        AllowedNotificationActivity activity = Robolectric.buildActivity(AllowedNotificationActivity.class, intent).setup().get();
        RecyclerView rows = picker(activity);
        await(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0);
        // The chosen contact is stored as one row for category 5 in the contact repository.
        await(() -> first(AppComponent.getContactRepository(graph).getAppsByCategory(5)).size() == 1);
        ((View) rows.getParent()).findViewById(R.id.btn_right).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 1);

        // Tapping the contact's row on the allowed list removes it from both the repository and
        // the list.
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> first(AppComponent.getContactRepository(graph).getAppsByCategory(5)).isEmpty() && list(activity).getAdapter().getItemCount() == 0);
        // The same intent, now with tabIndex 1, opens a new activity whose picker lists the one
        // launcher app.
        RecyclerView apps = picker(Robolectric.buildActivity(AllowedNotificationActivity.class, intent.putExtra("tabIndex", 1)).setup().get());
        await(() -> apps.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aDeletedContactAndAnUninstalledAppLeaveTheStoresOnTheNextStart() throws Exception {
        Contacts.deleted = false;
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppComponent graph = launcherApps("com.a", "com.b");
        ContactManager contacts = AppComponent.getContactManager(graph);
        await(() -> contacts.contactsById.size() == 1);

        // The contact is deleted and com.b uninstalled before the second start, so the stores must
        // drop both.
        Contacts.deleted = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), "com.b");
        // A second MainActivity start makes the stores reload against the changed device.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppListManager apps = AppComponent.getAppListManager(graph);
        // The lists empty first; the keyed maps are then checked separately so each can catch up.
        await(() -> apps.apps.size() == 1 && contacts.contacts.isEmpty());
        await(() -> contacts.contactsById.isEmpty() && List.of("com.a").equals(List.copyOf(apps.appsByPackage.keySet())));
    }

    @Test
    public void aRotationEndsTheOldViewsCollectors() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowedNotificationActivity.class).putExtra("categoryId", 1);
        ActivityController<AllowedNotificationActivity> controller = Robolectric.buildActivity(AllowedNotificationActivity.class, intent).setup();
        AllowedNotificationsFragment old = (AllowedNotificationsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
        // While the fragment's view is alive there is exactly one collector on removeAppTrigger.
        assertEquals(1, (int) old.removeAppTrigger.getSubscriptionCount().getValue());
        controller.recreate();
        // recreate destroys the old view, so its collector must go and the count reach 0.
        await(() -> old.removeAppTrigger.getSubscriptionCount().getValue() == 0);
    }
}
