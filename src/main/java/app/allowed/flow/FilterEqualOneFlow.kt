/*
 * Passes on only the values equal to 1 from the upstream Int flow, and each collect collects the
 * upstream again.
 */
package app.allowed.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class FilterEqualOneFlow(private val upstream: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect {
            if (it == 1) {
                collector.emit(it)
            }
        }
    }
}
