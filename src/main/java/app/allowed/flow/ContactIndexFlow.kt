/*
 * Wraps a contact-list flow so each collection passes every upstream list through a
 * ContactIndexCollector before the caller sees it.
 */
package app.allowed.flow

import app.manager.ContactInfo
import com.github.tornelia.domain.model.ContactDomain
import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactIndexFlow(
    private val upstream: Flow<List<ContactDomain>>,
    private val viewModel: AllowedPickerViewModel,
) : Flow<Pair<List<ContactInfo>, List<Int>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<ContactInfo>, List<Int>>>) {
        // Built per collect call; the store is read again at each emission.
        val downstream = ContactIndexCollector(collector, viewModel)
        upstream.collect(downstream)
    }
}
