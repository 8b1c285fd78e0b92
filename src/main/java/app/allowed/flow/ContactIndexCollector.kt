/*
 * Maps each incoming contact list to positions in the view model's contact store, emitting them
 * with the store's whole contact list.
 */
package app.allowed.flow

import com.github.tornelia.domain.model.ContactDomain
import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import app.manager.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

class ContactIndexCollector(
    private val collector: FlowCollector<Pair<List<ContactInfo>, List<Int>>>,
    private val viewModel: AllowedPickerViewModel,
) : FlowCollector<List<ContactDomain>> {
    override suspend fun emit(value: List<ContactDomain>) {
        val store = viewModel.contactStore
        // Look up each contact's index by id; contacts not in the store are dropped
        val allowed = value.map { contact ->
            store.contactIndex[contact.contactId] ?: -1
        }.filter { it != -1 }
        // Input order is kept: ids at positions 3 and 0 plus an unknown id emit [3, 0].
        collector.emit(store.contacts to allowed)
    }
}
