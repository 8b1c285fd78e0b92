/*
 * Robolectric tests that drive NotificationListener directly. Each test saves a focus category
 * through the preference accessor, adds notifications to the service's shadow and feeds each one
 * to onNotificationPosted. It then polls the remaining active notifications and the policy DAO's
 * history rows. run bridges the Kotlin suspend DAO and preference calls by blocking on the IO
 * dispatcher. waitUntil pumps the main looper while the service's asynchronous work finishes.
 * setUp builds a fresh service from the Hilt graph for every test.
 */
package com.github.tornelia.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import app.di.AppComponent;
import app.history.model.CallLogItem;
import app.history.model.PackageItem;
import app.preference.PreferenceKeys;
import dagger.hilt.EntryPoints;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Notifications posted while a focus category is on or off, as the listener service sees them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    private AppComponent graph;
    private NotificationListener service;

    /**
     * Blocks the test thread until the suspend block completes on Dispatchers.IO and returns its
     * result, so Java code can pass the Continuation that Kotlin suspend functions need.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    /**
     * Polls at most 250 rounds of 20 ms, about 5 s, and returns quietly on timeout, so callers
     * make their own assertions afterwards.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Runs queued main-thread work between checks, since the service may hand results to
            // the main looper.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() {
        graph = EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent.class);
        service = Robolectric.buildService(NotificationListener.class).create().get();
    }

    private void activate(int category) throws InterruptedException {
        // Stores the category id as the activated one; -1 is what a test saves when no category
        // should be on.
        run((scope, cont) -> graph.getPreferenceAccessor().saveValue(PreferenceKeys.categoryActivatedKey, category, cont));
    }

    private void post(String... packages) {
        // Ids start at 1 and count up, so each package's notification gets its own key.
        int id = 1;
        for (String pkg : packages) {
            shadowOf(service).addActiveNotification(pkg, id++, new Notification());
        }
        // Every active notification is re-posted, including any from an earlier call; each test
        // here calls post only once.
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationPosted(sbn);
        }
    }

    /**
     * Sorted, so assertions do not depend on the order the shadow keeps.
     */
    private List<String> active() {
        return Arrays.stream(service.getActiveNotifications())
                .map(StatusBarNotification::getPackageName).sorted().collect(Collectors.toList());
    }

    private List<CallLogItem> history(int category) {
        // InterruptedException is wrapped because this method is called inside BooleanSupplier
        // lambdas, which cannot throw checked exceptions.
        try {
            return run((scope, cont) -> graph.getPolicyDao().getRowsByCategory(category, cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void notAllowedAppIsCancelledAndLoggedWhileAllowedAndOwnPass() throws Exception {
        activate(3);
        // Only com.allowed is listed for category 3, so com.chat is the one the service must act
        // on.
        run((scope, cont) -> graph.getAppDao().insert(new PackageItem(0L, "com.allowed", 3), cont));
        post("com.allowed", "com.chat", "app.example.focusios15");

        // Waits for both effects, the log row and the cancellation, because they can land at
        // different times.
        waitUntil(() -> history(3).size() == 1 && active().size() == 2);
        assertEquals(Arrays.asList("app.example.focusios15", "com.allowed"), active());
        List<CallLogItem> rows = history(3);
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).type);
        assertEquals("com.chat", rows.get(0).packageName);
    }

    @Test
    public void nothingIsTouchedWhileNoCategoryIsOn() throws Exception {
        activate(-1);
        post("com.chat");

        // Nothing is expected to happen, so there is no condition to poll; a fixed sleep gives the
        // service time to act before the checks.
        Thread.sleep(600);
        assertEquals(Arrays.asList("com.chat"), active());
        // Categories 0 to 4 must all have empty history.
        for (int category = 0; category < 5; category++) {
            assertTrue(history(category).isEmpty());
        }
    }

    @Test
    public void destroyingTheServiceEndsItsLoggingCollector() {
        NotificationListener destroyed = Robolectric.buildService(NotificationListener.class).create().destroy().get();
        // The service is itself a CoroutineScope, so destroy must cancel it and end the collector.
        assertFalse(CoroutineScopeKt.isActive(destroyed));
    }
}
