/*
 * Keeps a label-sorted list of launcher activities plus two lookups keyed by package name. The
 * constructor starts a collector on the IO dispatcher. Once 300 ms pass with no further Unit on
 * channel, the collector runs AppFetchAction. That action queries the package manager, drops the
 * excluded package through PackageFilter, sorts the results and rebuilds apps, orderByPackage and
 * appsByPackage.
 */
package app.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import timber.log.Timber;

public final class AppListManager implements CoroutineScope {
    public final Context context;
    /**
     * handleFetch empties apps first, then empties and refills the two maps after the sort.
     */
    public final List<ResolveInfo> apps = new ArrayList();
    /**
     * Maps each package name to its ResolveInfo. When a package has several launcher activities,
     * the one sorting last wins.
     */
    public final Map<String, ResolveInfo> appsByPackage = new LinkedHashMap();
    /**
     * Maps each package name to its position in apps. With duplicates it holds the later index:
     * two entries of package p at 3 and 4 leave p mapped to 4.
     */
    public final Map<String, Integer> orderByPackage = new LinkedHashMap();
    public final PackageManager packageManager;
    /**
     * Has no replay and one buffer slot, and emitters suspend when that slot is full. Together
     * with the 300 ms debounce, a burst of emissions yields a single fetch.
     */
    public final MutableSharedFlow<Unit> channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    /**
     * Work launched in this scope, including the fetch collector, runs on the IO dispatcher, so
     * the blocking package queries stay off the main thread.
     */
    @Override // CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getIO();
    }

    /**
     * Adapts handleFetch to the (Unit, Continuation) shape that onEach expects. The receiver is
     * the manager passed at construction.
     */
    final class AppFetchAction extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
        AppFetchAction(AppListManager manager) {
            super(2, manager, AppListManager.class, "handleFetch", "handleFetch(Lkotlin/Unit;)V", 4);
        }

        @Override
        public Object invoke(Object unit, Object continuation) {
            AppListManager manager = (AppListManager) this.receiver;
            Objects.requireNonNull(manager);
            try {
                Timber.d(Intrinsics.stringPlus("handleFetch #Called with ", Thread.currentThread().getName()), new Object[0]);
                manager.apps.clear();
                Intent mainIntent = new Intent("android.intent.action.MAIN", null);
                mainIntent.addCategory("android.intent.category.LAUNCHER");
                // Asks for every activity that declares MAIN with LAUNCHER, which are the entries
                // a home screen lists. Flags 0 adds no extra matching options.
                List<ResolveInfo> pkgAppsList = manager.context.getPackageManager().queryIntentActivities(mainIntent, 0);
                Intrinsics.checkNotNullExpressionValue(pkgAppsList, "context.packageManager.queryIntentActivities(mainIntent, 0)");
                Sequence<ResolveInfo> appsSequence = CollectionsKt.asSequence(pkgAppsList);
                Sequence<ResolveInfo> filteredApps = SequencesKt.filter(appsSequence, PackageFilter.INSTANCE);
                Iterator<ResolveInfo> filteredIterator = filteredApps.iterator();
                while (filteredIterator.hasNext()) {
                    Object obj = filteredIterator.next();

                    manager.apps.add((ResolveInfo) obj);
                }
                // Sorts by each activity's user-visible label through the package manager, so the
                // indexes stored next follow display order.
                Collections.sort(manager.apps, new ResolveInfo.DisplayNameComparator(manager.packageManager));
                int index = 0;
                // The maps are emptied only at this point, so until the sort ends they still
                // describe the previous fetch.
                manager.orderByPackage.clear();
                manager.appsByPackage.clear();
                for (ResolveInfo applicationInfo : manager.apps) {
                    Map<String, Integer> map = manager.orderByPackage;
                    String packageName = applicationInfo.activityInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "applicationInfo.activityInfo.packageName");
                    map.put(packageName, index);
                    Map<String, ResolveInfo> map2 = manager.appsByPackage;
                    String packageName2 = applicationInfo.activityInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName2, "applicationInfo.activityInfo.packageName");
                    map2.put(packageName2, applicationInfo);
                    index++;
                }
            } catch (Exception e) {
                // A failure is logged and ends only this fetch, and the collector keeps handling
                // later emissions. If the failure comes after apps was cleared, the list may be
                // empty or partial while the maps keep their previous contents.
                Timber.e(Intrinsics.stringPlus("AppInstalledManager got ", e), new Object[0]);
            }
            return Unit.INSTANCE;
        }
    }

    public AppListManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.packageManager = context.getPackageManager();
        // debounce passes on the latest emission only after 300 ms of quiet. launchIn starts the
        // collection right away in this scope.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.debounce(this.channel, 300L), new AppFetchAction(this)), this);
    }
}
