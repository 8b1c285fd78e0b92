/*
 * Cold flow of category ids driven by a Unit upstream: collecting it collects upstream through an
 * AppCategoryCollector, emitting one id per signal and completing or failing along with upstream.
 */
package app.allowed.flow

import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppCategoryFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: AllowedPickerViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collection builds a fresh collector, so viewModel.categoryId is read anew on every
        // upstream signal.
        val downstream = AppCategoryCollector(collector, viewModel)
        upstream.collect(downstream)
    }
}
