/*
 * Each collect call collects the upstream through a new FocusCountCollector, so every upstream Int
 * is checked against the stored category id before the caller's collector sees it.
 */
package app.focus.bridge

import com.github.tornelia.ui.focus.FocusViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FocusCountFlow(
    private val upstream: Flow<Int>,
    private val viewModel: FocusViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            FocusCountCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
