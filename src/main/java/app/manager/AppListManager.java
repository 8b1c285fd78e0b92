package app.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import f.h.n4;

import kotlin.Unit;
import j.k.h_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import j.o.c.k_2;
import j.t.d_2$a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import k.a.l2.m0;
import kotlinx.coroutines.flow.MutableSharedFlow;
import k.a.l2.v0;

public final class AppListManager implements CoroutineScope {
    public final Context context;
    /**
     * handleFetch empties apps first, then empties and refills the two maps after the sort.
     */
    public final List<ResolveInfo> apps = new ArrayList();
    public final Map<String, ResolveInfo> appsByPackage = new LinkedHashMap();
    public final Map<String, Integer> orderByPackage = new LinkedHashMap();
    public final PackageManager packageManager;
    public final MutableSharedFlow<Unit> channel = v0.a(0, 1, null, 5);

    @Override // k.a.f0
    public CoroutineContext getCoroutineContext() {
        k.a.p0 dispatchers = k.a.p0.a;
        return k.a.p0.c;
    }

    final class AppFetchAction extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
        AppFetchAction(AppListManager manager) {
            super(2, manager, AppListManager.class, "handleFetch", "handleFetch(Lkotlin/Unit;)V", 4);
        }

        @Override
        public Object invoke(Object unit, Object continuation) {
            AppListManager manager = (AppListManager) this.receiver;
            Objects.requireNonNull(manager);
            try {
                o.a.a.d.e(k_2.j("handleFetch #Called with ", Thread.currentThread().getName()), new Object[0]);
                manager.apps.clear();
                // Only activities that declare MAIN with category LAUNCHER are listed, as on a
                // home screen.
                Intent mainIntent = new Intent("android.intent.action.MAIN", null);
                mainIntent.addCategory("android.intent.category.LAUNCHER");
                List<ResolveInfo> pkgAppsList = manager.context.getPackageManager().queryIntentActivities(mainIntent, 0);
                k_2.d(pkgAppsList, "context.packageManager.queryIntentActivities(mainIntent, 0)");
                h_2 appsSequence = new h_2(pkgAppsList);
                j.t.d_2 filteredApps = new j.t.d_2<>(appsSequence, true, PackageFilter.INSTANCE);
                d_2$a filteredIterator = new d_2$a(filteredApps);
                while (filteredIterator.hasNext()) {
                    Object obj = filteredIterator.next();

                    manager.apps.add((ResolveInfo) obj);
                }
                // Sorts by the label each activity shows, loaded through the package manager.
                Collections.sort(manager.apps, new ResolveInfo.DisplayNameComparator(manager.packageManager));
                // index is the position in the sorted list, so orderByPackage gives display order.
                int index = 0;
                manager.orderByPackage.clear();
                manager.appsByPackage.clear();
                // A package with several launcher activities keeps its last entry and last index
                // in both maps.
                for (ResolveInfo applicationInfo : manager.apps) {
                    Map<String, Integer> map = manager.orderByPackage;
                    String packageName = applicationInfo.activityInfo.packageName;
                    k_2.d(packageName, "applicationInfo.activityInfo.packageName");
                    map.put(packageName, index);
                    Map<String, ResolveInfo> map2 = manager.appsByPackage;
                    String packageName2 = applicationInfo.activityInfo.packageName;
                    k_2.d(packageName2, "applicationInfo.activityInfo.packageName");
                    map2.put(packageName2, applicationInfo);
                    index++;
                }
            } catch (Exception e) {
                // Any failure is logged and the fetch still returns Unit, leaving apps partly
                // filled.
                o.a.a.d.a(k_2.j("AppInstalledManager got ", e), new Object[0]);
            }
            return Unit.INSTANCE;
        }
    }

    public AppListManager(Context context2) {
        k_2.e(context2, "context");
        this.context = context2;
        this.packageManager = context2.getPackageManager();
        // Wires channel to AppFetchAction when the manager is created; this object is passed as
        // the scope.
        n4.u0(new m0(n4.J(this.channel, 300L), new AppFetchAction(this)), this);
    }
}
