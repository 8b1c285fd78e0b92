package app.allowed.flow

import app.usecase.contact.ContactPagingUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestInvoker(private val pickerModel: ContactPagingUseCase) {

    suspend operator fun invoke(emit: FlowCollector<Any?>, value: Any?) {
        // value must be an Int; anything else throws ClassCastException.
        emit.emitAll(pickerModel.fetchContactPage(value as Int))
    }
}
