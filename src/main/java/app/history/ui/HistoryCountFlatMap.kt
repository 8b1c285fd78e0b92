/*
 * Maps a category id to its history: the extension function emits everything the repository's
 * getHistory flow yields for that id, with that flow run on the IO dispatcher. HistoryCountFlatMap
 * wraps the call as a suspend function taking a collector receiver and an Int, so it can be passed
 * wherever that function type is expected.
 */
package app.history.ui

import app.usecase.history.HistoryUseCase
import com.github.tornelia.domain.model.HistoryDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<List<HistoryDomain>>.emitHistoryCount(
    intValue: Int,
    historyRepository: HistoryUseCase
) {
    emitAll(historyRepository.repository.getHistory(intValue).flowOn(Dispatchers.IO))
}

/**
 * The transformLatest body HistoryFragment builds: each category id is replaced by its history.
 */
class HistoryCountFlatMap(
    completion: Continuation<*>?,
    private val historyRepository: HistoryUseCase
) : suspend FlowCollector<List<HistoryDomain>>.(Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<HistoryDomain>>, intValue: Int) =
        collector.emitHistoryCount(intValue, historyRepository)
}
