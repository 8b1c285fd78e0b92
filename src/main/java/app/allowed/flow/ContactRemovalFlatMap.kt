/*
 * Works as a suspend step that takes a collector and a contact, which lets it serve as a flat-map
 * stage. It deletes that contact from the view model's current category and forwards everything
 * the wrapping flow emits to the collector.
 */
package app.allowed.flow

import app.manager.ContactInfo
import com.github.tornelia.ui.allowed.AllowedNotificationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

/**
 * Flat-maps a contact to its removal flow, scoped to the view model's category.
 */
internal class ContactRemovalFlatMap(
    completion: Continuation<*>?,
    private val viewModel: AllowedNotificationsViewModel,
    private val trigger: MutableStateFlow<List<ContactInfo>>,
) : suspend (FlowCollector<List<ContactInfo>>, ContactInfo) -> Unit {
    /**
     * With the collector as receiver, emitAll sends into it, and invoke returns only after the
     * wrapped flow completes.
     */
    override suspend fun invoke(collector: FlowCollector<List<ContactInfo>>, contact: ContactInfo) = with(collector) {
        // Remove this contact in the current category
        val deletionFlow = viewModel.removeContactUseCase
                .contactRepository
                .deleteContact(contactId = contact.id, cateId = viewModel.categoryId)
                .flowOn(Dispatchers.IO)
        // flowOn moves only the deletion flow to IO, and the wrapper's own emissions stay in the
        // collector's context.
        emitAll(ContactRemovalFlow(deletionFlow, trigger, contact))
    }
}
