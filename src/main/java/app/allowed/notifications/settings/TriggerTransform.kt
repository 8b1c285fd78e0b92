/*
 * Turns each Int it receives into a repository update for the view model's selectedIndex, and
 * collects that update flow to completion into the caller's collector.
 */
package app.allowed.notifications.settings

import com.github.tornelia.ui.allowed.also.AlsoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

/**
 * flatMapLatest body: stores the tapped option as the category's also-allow type and emits the
 * stored value. The category lookup blocks, so it runs on IO.
 */
class TriggerTransform(
    completion: Continuation<*>?,
    private val viewModel: AlsoViewModel,
) : suspend (FlowCollector<Int>, Int) -> Unit {

    /**
     * selectedIndex is read on every call, so each tap uses the category in effect at that moment;
     * under flatMapLatest, a newer tap cancels this collection.
     */
    override suspend fun invoke(collector: FlowCollector<Int>, index: Int) {
        collector.emitAll(
            viewModel.contactUpdateUseCase.contactRepository
                .updateAlsoAllow(viewModel.selectedIndex, index)
                .flowOn(Dispatchers.IO)
        )
    }
}
