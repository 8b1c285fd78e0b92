/*
 * Forwards each incoming Int downstream, replacing it with -1 when it equals the stored
 * activated-category id.
 */
package app.focus.bridge

import app.preference.PreferenceKeys
import com.github.tornelia.ui.focus.FocusViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FocusCountCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: FocusViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val categoryId = viewModel.preferenceAccessor.loadValue(PreferenceKeys.categoryActivatedKey, -1)
        // With 3 stored, value 3 emits -1 and value 5 emits 5.
        collector.emit(if(categoryId != value) value else -1)
    }
}
