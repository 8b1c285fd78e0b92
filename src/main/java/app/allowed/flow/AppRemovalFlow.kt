/*
 * Emits the app list as it looks after a deletion: every upstream signal yields a filtered copy of
 * appsState's current value.
 */
package app.allowed.flow

import android.content.pm.ResolveInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

internal class AppRemovalFlow(
    private val upstream: Flow<Unit>,
    private val appsState: StateFlow<List<ResolveInfo>>,
    private val resolveInfo: ResolveInfo
) : Flow<List<ResolveInfo>> {
    override suspend fun collect(collector: FlowCollector<List<ResolveInfo>>) {
        upstream.collect {
            // toMutableList makes a new list, so removeIf below never changes the list held by
            // appsState.
            val editing = appsState.value.toMutableList()
            // Matches by package name, so every entry from the same package as resolveInfo is
            // dropped.
            editing.removeIf { it.activityInfo.packageName == resolveInfo.activityInfo.packageName }
            collector.emit(editing)
        }
    }
}
