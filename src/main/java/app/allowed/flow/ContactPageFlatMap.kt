/*
 * Relays every contact page that fetchContactPage yields for the upstream value. Both sides are
 * typed Any?, so the only type check is the cast to Int.
 */
package app.allowed.flow

import app.usecase.contact.ContactPagingUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ContactPageFlatMap(completion: Continuation<*>?, private val pickerModel: ContactPagingUseCase) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(emit: FlowCollector<Any?>, value: Any?) {
        // value must be an Int; anything else throws ClassCastException.
        emit.emitAll(pickerModel.fetchContactPage(value as Int))
    }
}
