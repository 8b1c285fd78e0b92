/*
 * Resets an app list: collecting this flow collects upstream and answers each Unit signal with an
 * empty ResolveInfo list, so it emits as often as upstream does and ends when upstream ends.
 */
package app.allowed.flow

import android.content.pm.ResolveInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream signal to an empty list. */
internal class EmptyAppListFlow(
    private val upstream: Flow<Unit>,
) : Flow<List<ResolveInfo>> {

    override suspend fun collect(collector: FlowCollector<List<ResolveInfo>>) {
        upstream.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The Unit signal carries no data, so every emission downstream is an empty list,
                // one per signal.
                collector.emit(emptyList())
            }
        })
    }
}
