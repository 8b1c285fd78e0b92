/*
 * Re-emits every Unit from the repository's observeChanges flow into the receiving collector,
 * running that upstream on the IO dispatcher while emission stays in the caller's context.
 */
package app.focus.bridge

import app.usecase.UserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<Unit>.emitFocusTrigger(triggerRepository: UserUseCase) {
    emitAll(triggerRepository.repository.observeChanges().flowOn(Dispatchers.IO))
}
