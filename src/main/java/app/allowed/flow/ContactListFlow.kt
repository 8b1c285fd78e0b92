package app.allowed.flow

import app.manager.ContactInfo
import com.github.tornelia.domain.model.ContactDomain
import com.github.tornelia.ui.allowed.AllowedNotificationsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow implementation that transforms a [Flow] of [ContactDomain] into a
 * [Flow] of [ContactInfo] by looking up each contact in **contactStore**.
 */
internal class ContactListFlow(
    private val upstream: Flow<List<ContactDomain>>,
    private val viewModel: AllowedNotificationsViewModel,
) : Flow<List<ContactInfo>> {

    override suspend fun collect(collector: FlowCollector<List<ContactInfo>>) {
        // Each collect builds a fresh collector, so every collection maps its own upstream
        // emissions.
        upstream.collect(ContactListCollector(collector = collector, viewModel = viewModel))
    }

    /**
     * Collector that maps each [ContactDomain.contactId] → [ContactInfo] from the store.
     * Null entries are filtered out.
     */
    class ContactListCollector(
            private val collector: FlowCollector<List<ContactInfo>>,
            private val viewModel: AllowedNotificationsViewModel,
    ) : FlowCollector<List<ContactDomain>> {

        /**
         * Looks up ids in contactStore at each emission, so later store changes show on the next
         * list. Ids not in the store are dropped and order is kept: ids [3, 9, 5] with 9 unknown
         * give two contacts. An empty list emits empty.
         */
        override suspend fun emit(value: List<ContactDomain>) {
            collector.emit(
                    value
                            .map { domain ->
                                viewModel.contactStore.contactsById.get(key = domain.contactId)
                            }
                            .filterNotNull()
            )
        }
    }
}
