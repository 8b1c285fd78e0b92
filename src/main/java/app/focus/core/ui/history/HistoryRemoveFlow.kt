/*
 * Maps each clicked View to the view model's categoryId as read at that moment; the View itself is
 * ignored.
 */
package app.focus.core.ui.history

import android.view.View
import com.github.tornelia.ui.history.HistoryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each delete click into the category whose history is to be removed.
 */
class HistoryRemoveFlow(
    private val upstream: Flow<View>,
    private val viewModel: HistoryViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect starts a new collection of the upstream.
        upstream.collect { collector.emit(viewModel.categoryId) }
    }
}
