/*
 * Drives MainActivity under Robolectric against the app's own dependency graph: each test seeds
 * the DAOs or the stored active category, launches the activity, acts on a row, then waits for the
 * asynchronous results and checks the views, the stored value and the services and activities
 * started. setUp fills the shared app and graph fields and resets the active category before every
 * test, and launch() must run before row() reads the screen. run() lets Java call Kotlin suspend
 * functions by blocking on the IO dispatcher, and waitUntil() pumps the main looper so UI work
 * posted from background coroutines gets to run.
 */
package com.github.tornelia.ui.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.tornelia.manager.NotificationService;
import com.github.tornelia.ui.MainActivity;
import com.github.tornelia.widget.ItemSettings;

import app.di.AppComponent;
import app.history.model.PackageItem;
import app.history.model.TimedItem;
import app.preference.PreferenceKeys;
import app.steve.focusios15.R;
import dagger.hilt.EntryPoints;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import timber.log.Timber;

/** The Focus list as the launcher shows it: rows, switches and shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class FocusFragmentTest {
    /**
     * Row ids in list order; an id's index here is also the value the switch test expects stored
     * as the active category, e.g. Sleep at index 2 and Work at index 4.
     */
    private static final int[] ROWS = {R.id.item_dnd, R.id.item_personal, R.id.item_sleep, R.id.item_gaming, R.id.item_work};
    private Application app;
    private AppComponent graph;
    private MainActivity activity;

    /**
     * The lambda is the suspend block: it passes its Continuation into a DAO or preference call,
     * so runBlocking parks the calling thread on the IO dispatcher until that call finishes and
     * hands back its result as T.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    /**
     * Polls at most 250 times, idling the main looper and then sleeping 20 ms each round, so about
     * five seconds in all; on timeout it returns quietly and leaves the assertions that follow to
     * fail. The condition is checked first, so one that already holds idles nothing.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // The device id the Firestore paths use; Robolectric has none.
        Settings.System.putString(app.getContentResolver(), "android_id", "abc");
        // Entry point into the application's component; data written through it is what the
        // launched activity then shows, as the first test relies on.
        graph = EntryPoints.get(app, AppComponent.class);
        // The DataStore outlives each test's application here: start with no active category.
        run((scope, cont) -> graph.getPreferenceAccessor().saveValue(PreferenceKeys.categoryActivatedKey, -1, cont));
    }

    private void launch() {
        // setup() takes the activity through create, start and resume, so tests seed their data
        // before calling this for the first load to see it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ItemSettings row(int id) {
        // Serves the category rows and the action rows alike, since both are ItemSettings views.
        return activity.findViewById(id);
    }

    /**
     * Stored active category, -1 when none; the checked InterruptedException is rethrown as
     * AssertionError so this can sit inside waitUntil's BooleanSupplier lambdas, which cannot
     * throw it.
     */
    private int active() {
        try {
            return run((scope, cont) -> graph.getPreferenceAccessor().loadValue(PreferenceKeys.categoryActivatedKey, -1, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherShowsFiveCategoriesWithSummaries() throws InterruptedException {
        // The three rows all carry 1 as their last argument, and only the Personal row, index 1,
        // counts them: one contact and two apps give "1 personal - 2 apps", while every other row
        // still reads "setup".
        run((scope, cont) -> graph.getAppDao().insert(new PackageItem(0, "com.example.mail", 1), cont));
        run((scope, cont) -> graph.getAppDao().insert(new PackageItem(0, "com.example.chat", 1), cont));
        run((scope, cont) -> graph.getContactDao().insert(new TimedItem(0, 7, 1), cont));
        launch();
        // Summaries are filled after launch, so no row is read until the Work row, the last one in
        // ROWS, has one.
        waitUntil(() -> row(R.id.item_work).getSummary() != null);
        String[] titles = {"Do Not Disturb", "Personal", "Sleep", "Gaming", "Work"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], row(ROWS[i]).getTitle());
            assertEquals(i == 1 ? "1 personal - 2 apps" : "setup", row(ROWS[i]).getSummary());
        }
        // The start-up tasks ran: logging planted its tree.
        assertTrue(Timber.treeCount() > 0);
    }

    @Test
    public void switchTurnsOneCategoryOnThenOff() throws InterruptedException {
        launch();
        // The start-up sync starts the service once; a switch starts it again.
        waitUntil(() -> shadowOf(app).getNextStartedService() != null);
        row(R.id.item_sleep).binding.switchBtn.performClick();
        // peek leaves the intent queued for getNextStartedService to take two lines down.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        // 2 is Sleep's index in ROWS.
        assertEquals(2, active());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        waitUntil(() -> row(R.id.item_sleep).binding.switchBtn.isChecked());
        // The service is built from the very intent the app sent, and start id 1 is its first
        // start command.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create();
        service.startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertTrue((shown.flags & Notification.FLAG_FOREGROUND_SERVICE) != 0);
        FrameLayout parent = new FrameLayout(app);
        // The notification's custom content view is inflated into a throwaway FrameLayout to read
        // its title, which names the active category.
        TextView title = shown.contentView.apply(app, parent).findViewById(R.id.tv_title);
        assertEquals("Sleep", title.getText().toString());

        // Another row moves the active category; the same row again clears it.
        row(R.id.item_work).binding.switchBtn.performClick();
        // Waits on both the stored value and the Sleep switch, as either may update first; only
        // one category is active at a time, so turning Work on unchecks Sleep.
        waitUntil(() -> active() == 4 && !row(R.id.item_sleep).binding.switchBtn.isChecked());
        assertEquals(4, active());
        assertTrue(!row(R.id.item_sleep).binding.switchBtn.isChecked());
        row(R.id.item_work).binding.switchBtn.performClick();
        waitUntil(() -> active() == -1);
        assertEquals(-1, active());
        // With -1 stored, a further start command makes the service stop itself.
        service.startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void contactsRowAsksPermissionThenTheCallScreeningRole() throws InterruptedException {
        launch();
        // The click asks for READ_CONTACTS first; Robolectric only records the request, so the
        // test grants it and delivers the result to the activity itself.
        row(R.id.action_contacts).binding.container.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // Granting it in the shadow app as well makes later permission checks report it granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // After the grant the activity requests the call-screening role with
        // startActivityForResult; the two strings are the platform values of RoleManager's
        // request-role action and call-screening role name and of Intent.EXTRA_ROLE_NAME.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent role = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.app.role.action.REQUEST_ROLE", role.getAction());
        assertEquals("android.app.role.CALL_SCREENING", role.getStringExtra("android.intent.extra.ROLE_NAME"));
    }

    @Test
    public void deniedContactsPermissionOpensTheAppDetails() throws InterruptedException {
        launch();
        row(R.id.action_contacts).binding.container.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Nothing is granted and the result reports PERMISSION_DENIED, which leads to this app's
        // details page in system settings instead of the role request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // Uri.fromParts builds "package:" followed by the app's package name.
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), details.getData());
    }

    @Test
    public void notificationAndRateRowsOpenSettingsAndStore() {
        // No waiting in this test: both rows start their activity during the click itself.
        launch();
        row(R.id.action_notification).binding.container.performClick();
        // Taking the settings intent off the queue leaves the rate intent as the next one.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.getAction());
        row(R.id.action_rate).binding.container.performClick();
        assertEquals("market://details?id=app.example.focusios15",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Without a store app the web page opens instead.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=app.example.focusios15"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent is given a resolving activity, so it is the one that gets started.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        row(R.id.action_rate).binding.container.performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
