/*
 * Gates a Unit signal stream to the contact tab: upstream is collected through an anonymous
 * collector that reads selectedId on every signal and forwards it only when that is 0. Upstream
 * completion and errors reach the caller of collect directly.
 */
package app.allowed.flow

import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes upstream values on only while the picker's selectedId is 0. */
internal class ContactTabFilterFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: AllowedPickerViewModel,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Values that arrive while selectedId is anything but 0 are dropped, not held, so
                // they never reach the collector.
                if (viewModel.selectedId == 0) {
                    collector.emit(value)
                }
            }
        })
    }
}
