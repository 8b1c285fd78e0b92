/*
 * Each collect call collects the upstream history lists through a new HistoryItemsCollector, so
 * the caller receives positioned DataItem lists of type 0 entries paired with contacts instead of
 * raw history entries.
 */
package app.history.ui

import com.github.tornelia.domain.model.HistoryDomain
import com.github.tornelia.ui.history.HistoryViewModel
import app.focus.model.ListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryItemsFlow(
    private val upstream: Flow<List<HistoryDomain>>,
    private val viewModel: HistoryViewModel
) : Flow<List<ListItem.DataItem>> {
    override suspend fun collect(collector: FlowCollector<List<ListItem.DataItem>>) {
        upstream.collect(
            HistoryItemsCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
