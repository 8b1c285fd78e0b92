/*
 * Emits into a Unit collector every value of the repository's observeHistoryCount flow for the
 * given id. Unlike the count variant, no flowOn is applied, so that flow runs in the collector's
 * context. HistoryIdFlatMap wraps the call as a collector-receiver suspend function.
 */
package app.history.ui

import app.usecase.history.HistoryCountUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Unit>.emitHistoryId(
    intValue: Int,
    historyRepository: HistoryCountUseCase
) {
    emitAll(historyRepository.repository.observeHistoryCount(intValue))
}

/**
 * The transformLatest body HistoryFragment builds: each category id removes that history.
 */
class HistoryIdFlatMap(
    completion: Continuation<*>?,
    private val historyRepository: HistoryCountUseCase
) : suspend FlowCollector<Unit>.(Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, intValue: Int) =
        collector.emitHistoryId(intValue, historyRepository)
}
