/*
 * Robolectric tests that launch MainActivity against a Firestore document in the apps collection.
 * The admob/data config under that document decides which native ad unit observeAds exposes. A
 * first start writes a devices document and a users document and then saves the sync flag. launch
 * writes android_id and the config before the activity is built, because the activity reads both
 * while it starts. waitUntil advances the main looper's clock so delayed posts and remote
 * callbacks can run.
 */
package com.github.tornelia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.github.tornelia.admob.NativeAdManager;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.di.AppComponent;
import app.preference.PreferenceKeys;
import app.steve.focusios15.R;
import dagger.hilt.EntryPoints;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The remote config and device documents, as the launcher's view models use them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    /**
     * Root reference shared by all tests; the config, devices and users paths all hang under it.
     */
    private static DocumentReference app() {
        return FirebaseFirestore.getInstance().collection("apps").document("app.example.focusios15");
    }

    /**
     * Up to 50 rounds, each advancing the main looper by 100 ms of shadow time and sleeping 20 ms
     * of real time; it never asserts. With a predicate that is always false, it runs all 50 rounds
     * as a settling period.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // The DataStore outlives each test's application here: start as a fresh install.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                EntryPoints.get(app, AppComponent.class).getPreferenceAccessor().saveValue(PreferenceKeys.syncDeviceKey, false, cont));
    }

    private MainActivity launch(String androidId, Map<String, Object> config) {
        // Each test uses its own id ("ads", "noads", "sync"), and the device document id is built
        // from "sync" in the last test.
        Settings.System.putString(app.getContentResolver(), "android_id", androidId);
        // The write is not awaited; it is only queued before the activity starts.
        app().collection("admob").document("data").set(config);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void configDecidesTheFocusAdUnit() throws InterruptedException {
        Map<String, Object> config = new HashMap<>();
        config.put("status", true);
        config.put("native_focus_screen", "unit-focus");
        MainActivity activity = launch("ads", config);
        // The LiveData stays null until the config has been read, so the wait ends as soon as an
        // ad manager is published.
        waitUntil(() -> activity.observeAds().getValue() != null);
        assertEquals("unit-focus", ((NativeAdManager) activity.observeAds().getValue()).unitId);
        // The stand-in has no fill: the footer stays empty.
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.adFrame)).getChildCount());
    }

    @Test
    public void configOffShowsNoAd() throws InterruptedException {
        Map<String, Object> config = new HashMap<>();
        config.put("status", false);
        config.put("native_focus_screen", "unit-focus");
        MainActivity activity = launch("noads", config);
        // No value should ever arrive, so the full settling loop runs before checking that none
        // did.
        waitUntil(() -> false);
        assertNull(activity.observeAds().getValue());
    }

    @Test
    public void deviceDocumentIsWrittenOnce() throws Exception {
        // The id is the lowercased model with spaces removed plus "_sync"; a model "Model X" gives
        // "modelx_sync".
        String id = android.os.Build.MODEL.toLowerCase().replace(" ", "") + "_sync";
        DocumentReference device = app().collection("devices").document(id);
        launch("sync", new HashMap<>());
        AppComponent graph = EntryPoints.get(app, AppComponent.class);
        // getResult is read straight away on each poll, so the loop repeats until both documents
        // read back as existing.
        waitUntil(() -> device.get().getResult().exists()
                && app().collection("users").document(id).get().getResult().exists());
        assertEquals(android.os.Build.MODEL, device.get().getResult().get("model", String.class));
        // The saved sync flag must be true once the documents are written; setUp reset it to
        // false.
        assertTrue(BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> graph.getPreferenceAccessor().loadValue(PreferenceKeys.syncDeviceKey, false, cont)));

        // A later start leaves the device document alone.
        Map<String, Object> marker = new HashMap<>();
        marker.put("model", "kept");
        // Overwrites the model so any rewrite on the next start would be visible.
        device.set(marker);
        launch("sync", new HashMap<>());
        // The second start should write nothing, so it only settles before the model is read back.
        waitUntil(() -> false);
        assertEquals("kept", device.get().getResult().get("model", String.class));
    }
}
