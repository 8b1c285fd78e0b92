package com.github.tornelia.ui.focus;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.github.tornelia.ui.MainActivity;
import com.github.tornelia.widget.ItemSettings;

import app.steve.focusios15.R;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Focus list as the launcher shows it: rows, switches and shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class FocusFragmentTest {
    private static final int[] ROWS = {R.id.item_dnd, R.id.item_personal, R.id.item_sleep, R.id.item_gaming, R.id.item_work};
    private Application app;
    private MainActivity activity;

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Settings.System.putString(app.getContentResolver(), "android_id", "abc");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ItemSettings row(int i) {
        return activity.findViewById(ROWS[i]);
    }

    @Test
    public void launcherShowsFiveCategoriesWithSummaries() throws InterruptedException {
        waitUntil(() -> row(4).getSummary() != null);
        for (int i = 0; i < 5; i++) {
            System.out.println(row(i).getTitle() + " / " + row(i).getSummary());
        }
        assertEquals("setup", row(0).getSummary());
    }
}
