/*
 * Passes the given user to the repository's updateUser and re-emits every Unit that flow yields
 * into the receiving collector, with the update flow run on the IO dispatcher.
 */
package app.focus.bridge

import app.usecase.CommonUseCase
import com.github.tornelia.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<Unit>.emitFocusUser(user: User, repository: CommonUseCase) {
    emitAll(repository.repository.updateUser(user).flowOn(Dispatchers.IO))
}
