/*
 * Replaces each value of an Int upstream with the view model's categoryId, so the stream keeps the
 * upstream's count and timing but carries the category instead.
 */
package app.allowed.flow

import com.github.tornelia.ui.allowed.AllowedNotificationsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream value to the view model's current categoryId. */
internal class RemoveAllContactsFlow(
    private val upstream: Flow<Int>,
    private val viewModel: AllowedNotificationsViewModel,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // A new inner collector is made per collect call, so collecting this flow twice collects
        // the upstream twice.
        upstream.collect(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // The upstream value is ignored; each emission sends categoryId as read at that
                // moment, one per upstream value.
                collector.emit(viewModel.categoryId)
            }
        })
    }
}
