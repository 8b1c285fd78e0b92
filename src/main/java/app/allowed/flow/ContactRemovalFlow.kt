/*
 * Emits the contact list as it looks after a deletion: appsState is only read, each upstream
 * signal yields a new list, and matching uses ContactInfo's equals through ==, unlike the
 * package-name match in AppRemovalFlow.
 */
package app.allowed.flow

import app.manager.ContactInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class ContactRemovalFlow(
    private val upstream: Flow<Unit>,
    private val appsState: StateFlow<List<ContactInfo>>,
    private val excludedFilter: ContactInfo
) : Flow<List<ContactInfo>> {
    override suspend fun collect(collector: FlowCollector<List<ContactInfo>>) {
        // On each upstream signal, emits a copy of the current list without any entry equal to
        // excludedFilter.
        upstream.collect {
            val editing = appsState.value.toMutableList()
            editing.removeIf { it == excludedFilter }
            collector.emit(editing)
        }
    }
}
