/*
 * Cold flow of category ids: collecting it collects the Unit upstream through a
 * ContactCategoryCollector, emitting one id per signal and completing or failing exactly when
 * upstream does.
 */
package app.allowed.flow

import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactCategoryFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: AllowedPickerViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A fresh collector per collection means viewModel.categoryId is read anew on every
        // upstream signal.
        val downstream = ContactCategoryCollector(collector, viewModel)
        upstream.collect(downstream)
    }
}
