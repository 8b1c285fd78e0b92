/*
 * Flow of Int/Long pair lists driven by a Unit trigger flow: each collect wraps the caller's
 * collector in a FocusListCollector and collects the upstream with it, so every trigger reloads
 * the list.
 */
package app.focus.bridge

import com.github.tornelia.ui.focus.FocusViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FocusListFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: FocusViewModel
) : Flow<List<Pair<Int, Long>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Int, Long>>>) {
        upstream.collect(
            FocusListCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
