package app.allowed.flow

import app.usecase.contact.ContactSearchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal class ContactFlatMapByPosition(private val repository: ContactSearchUseCase) {
    suspend fun FlowCollector<Int>.transform(value: Int) {
        // Emits each count for this position; only the observation runs on IO.
        emitAll(repository.contactRepository.observeContactCount(position = value).flowOn(Dispatchers.IO))
    }
}
