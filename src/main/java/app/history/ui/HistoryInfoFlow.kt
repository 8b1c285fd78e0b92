/*
 * Each collect call collects the upstream history lists through a new HistoryInfoCollector, so the
 * caller receives positioned AppItem lists built from the view model's app store instead of raw
 * history entries.
 */
package app.history.ui

import com.github.tornelia.domain.model.HistoryDomain
import com.github.tornelia.ui.history.HistoryViewModel
import app.focus.model.ListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryInfoFlow(
    private val upstream: Flow<List<HistoryDomain>>,
    private val viewModel: HistoryViewModel
) : Flow<List<ListItem.AppItem>> {
    override suspend fun collect(collector: FlowCollector<List<ListItem.AppItem>>) {
        upstream.collect(
            HistoryInfoCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
