package app.allowed.flow

import app.usecase.contact.ContactCountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal class ContactIdFlatMap(private val repository: ContactCountUseCase) {
    suspend fun FlowCollector<Unit>.transform(value: Int) {
        // Uses the Int as packageNameId; only the observation runs on IO.
        emitAll(repository.contactRepository.observeContacts(packageNameId = value).flowOn(Dispatchers.IO))
    }
}
