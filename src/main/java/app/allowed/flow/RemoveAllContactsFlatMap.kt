/*
 * Flat-map step for contact observation: each incoming Int selects a contacts flow from the use
 * case's contactRepository, and every value of that flow is forwarded into the caller's collector
 * before the step returns.
 */
package app.allowed.flow

import app.usecase.contact.ContactCountUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal class RemoveAllContactsFlatMap(completion: Continuation<*>?, private val repository: ContactCountUseCase) : suspend (FlowCollector<Unit>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, value: Int) = with(collector) {
        // Uses the Int as packageNameId; only the observation runs on IO.
        emitAll(repository.contactRepository.observeContacts(packageNameId = value).flowOn(Dispatchers.IO))
    }
}
