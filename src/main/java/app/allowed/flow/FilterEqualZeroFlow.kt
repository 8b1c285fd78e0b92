/*
 * Passes on only the values equal to 0 from the upstream Int flow, and each collect collects the
 * upstream again.
 */
package app.allowed.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class FilterEqualZeroFlow(private val upstream: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect {
            if (it == 0) {
                collector.emit(it)
            }
        }
    }
}
