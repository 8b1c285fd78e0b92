/*
 * Suspending lambda body that maps each upstream Int to the contact repository's count observation
 * and relays every count it yields to the collector. emitAll returns only when that observation
 * completes or the collecting coroutine is cancelled.
 */
package app.allowed.flow

import app.usecase.contact.ContactSearchUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal class AlsoAllowFlatMap(completion: Continuation<*>?, private val repository: ContactSearchUseCase) : suspend (FlowCollector<Int>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, value: Int) = with(collector) {
        // Emits each count for this position; only the observation runs on IO.
        emitAll(repository.contactRepository.observeContactCount(position = value).flowOn(Dispatchers.IO))
    }
}
