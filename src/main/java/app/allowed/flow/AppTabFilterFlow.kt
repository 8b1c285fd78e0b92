/*
 * Gates a Unit signal stream on the picker's tab: upstream is collected through an anonymous
 * collector that forwards a signal only when selectedId equals 1 at that moment.
 */
package app.allowed.flow

import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes upstream values on only while the picker's selectedId is 1. */
internal class AppTabFilterFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: AllowedPickerViewModel,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // selectedId is read on each emission, not once at collect time, so a change
                // applies from the next upstream value.
                if (viewModel.selectedId == 1) {
                    // Forwarding suspends the upstream until the downstream collector has handled
                    // the signal; upstream completion and errors pass straight through collect.
                    collector.emit(value)
                }
            }
        })
    }
}
