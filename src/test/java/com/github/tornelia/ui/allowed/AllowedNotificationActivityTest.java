package com.github.tornelia.ui.allowed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.focus.base.AppComponent;
import app.manager.AppListManager;
import app.steve.focusios15.R;

import com.github.tornelia.MyApp;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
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
import org.robolectric.shadows.ShadowLooper;

/** The allowed screen: its list, remove one, remove all. */
@RunWith(RobolectricTestRunner.class)
public class AllowedNotificationActivityTest {

    @Before
    public void device() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "abc");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T> T first(Flow<T> flow) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> FlowKt.first(flow, cont));
    }

    /** Installs launcher apps and lets the app's store list them, as the Focus screen does. */
    static AppComponent launcherApps(String... packages) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String pkg : packages) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Main";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = pkg;
            info.nonLocalizedLabel = pkg;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(main, info);
        }
        AppComponent graph = (AppComponent) ((MyApp) app).generatedComponent();
        AppListManager store = AppComponent.getPrefs(graph);
        await(() -> store.channel.getSubscriptionCount().getValue() > 0);
        store.channel.tryEmit(Unit.INSTANCE);
        await(() -> store.appsByPackage.size() == packages.length);
        return graph;
    }

    static RecyclerView list(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_allowed);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void appsTabListsRemovesOneAndRemovesAll() throws Exception {
        AppComponent graph = launcherApps("com.a", "com.b", "com.c");
        for (String pkg : new String[] {"com.a", "com.b", "com.c"}) {
            first(graph.getRepository().getAppInfoFlow(pkg, 3));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowedNotificationActivity.class)
                .putExtra("categoryId", 3).putExtra("tabIndex", 1);
        AllowedNotificationActivity activity = Robolectric.buildActivity(AllowedNotificationActivity.class, intent).setup().get();
        await(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == 3);

        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals(2, first(graph.getRepository().fetchAppInfoPage(3)).size());

        activity.findViewById(R.id.tv_remove_all).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 0);
        assertTrue(first(graph.getRepository().fetchAppInfoPage(3)).isEmpty());
    }
}
