/*
 * Turns each Unit signal into the picker view model's categoryId, read at emission time, so
 * downstream gets the id current when the signal arrived.
 */
package app.allowed.flow

import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream values carry nothing; each emit suspends until the downstream collector has handled
 * categoryId.
 */
class ContactCategoryCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: AllowedPickerViewModel,
) : FlowCollector<Unit> {
    // Each upstream signal re-emits the view model's current value
    override suspend fun emit(value: Unit) {
        collector.emit(viewModel.categoryId)
    }
}
