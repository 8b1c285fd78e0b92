package app.allowed.flow

import app.manager.ContactInfo
import app.usecase.contact.ContactPagingUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** flatMapLatest body: emits everything from the page flow for the upstream value. */
internal class ServiceLatestFlatMap(
    private val factory: ContactPagingUseCase,
) {

    suspend operator fun invoke(collector: FlowCollector<List<ContactInfo>>, upstreamValue: Int) {
        // emitAll suspends until the page flow completes; under flatMapLatest a newer upstream
        // value cancels it first.
        collector.emitAll(factory.fetchContactPage(upstreamValue))
    }
}
