/*
 * Suspending lambda body that passes each upstream Int to fetchContactPage and relays every list
 * of ContactDomain it yields to the collector. No flowOn is applied, so the page flow runs in the
 * collecting coroutine's context unless it switches dispatcher itself.
 */
package app.allowed.flow

import app.manager.ContactInfo
import app.usecase.contact.ContactPagingUseCase
import com.github.tornelia.domain.model.ContactDomain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** flatMapLatest body: emits everything from the page flow for the upstream value. */
internal class PickerContactPageFlatMap(
    completion: Continuation<*>?,
    private val factory: ContactPagingUseCase,
) : suspend (FlowCollector<List<ContactDomain>>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<ContactDomain>>, upstreamValue: Int) {
        // emitAll suspends until the page flow completes; under flatMapLatest a newer upstream
        // value cancels it first.
        collector.emitAll(factory.fetchContactPage(upstreamValue))
    }
}
