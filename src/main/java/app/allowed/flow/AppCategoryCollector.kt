/*
 * Turns Unit signals into category ids: each signal makes the downstream collector receive the
 * picker view model's categoryId as it stands when the signal arrives.
 */
package app.allowed.flow

import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only the timing of upstream signals matters; each emit suspends until the downstream collector
 * returns.
 */
class AppCategoryCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: AllowedPickerViewModel,
) : FlowCollector<Unit> {
    // Each upstream signal re-emits the view model's current value
    override suspend fun emit(value: Unit) {
        collector.emit(viewModel.categoryId)
    }
}
