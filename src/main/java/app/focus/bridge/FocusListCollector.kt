/*
 * Turns each Unit signal from upstream into a list of Int/Long pairs by calling the view model's
 * loadFocusList, then emits that list downstream.
 */
package app.focus.bridge

import com.github.tornelia.ui.focus.FocusViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FocusListCollector(
    private val collector: FlowCollector<List<Pair<Int, Long>>>,
    private val viewModel: FocusViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(
            viewModel.loadFocusList(value)
        )
    }
}
