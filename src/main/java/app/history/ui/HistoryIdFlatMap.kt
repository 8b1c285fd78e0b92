package app.history.ui

import app.usecase.history.HistoryCountUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Unit>.emitHistoryId(
    intValue: Int,
    historyRepository: HistoryCountUseCase
) {
    // No flowOn here, so observation runs in the collector's context.
    emitAll(historyRepository.repository.observeHistoryCount(intValue))
}
