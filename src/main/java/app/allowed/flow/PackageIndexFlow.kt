/*
 * Wraps an app-list flow so each collection passes every upstream list through a
 * PackageIndexCollector, yielding the store's resolve infos with matching positions.
 */
package app.allowed.flow

import android.content.pm.ResolveInfo
import com.github.tornelia.domain.model.AppInfoDomain
import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PackageIndexFlow(
    private val upstream: Flow<List<AppInfoDomain>>,
    private val viewModel: AllowedPickerViewModel,
) : Flow<Pair<List<ResolveInfo>, List<Int>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<ResolveInfo>, List<Int>>>) {
        val downstream = PackageIndexCollector(collector, viewModel)
        // Suspends until upstream completes or throws.
        upstream.collect(downstream)
    }
}
