package app.allowed.flow

import com.github.tornelia.domain.model.AppInfoDomain
import com.github.tornelia.ui.allowed.AllowedPickerViewModel
import android.content.pm.ResolveInfo
import kotlinx.coroutines.flow.FlowCollector

class PackageIndexCollector(
    private val collector: FlowCollector<Pair<List<ResolveInfo>, List<Int>>>,
    private val viewModel: AllowedPickerViewModel,
) : FlowCollector<List<AppInfoDomain>> {
    override suspend fun emit(value: List<AppInfoDomain>) {
        // Store is read once, so resolveInfos and the indices in one pair match.
        val store = viewModel.appStore
        // Look up each app's index by package name; apps not in the store are dropped
        val allowed = value.map { app ->
            store.packageIndex[app.packageName] ?: -1
        }.filter { it != -1 }
        // Order and duplicates survive; input with only unknown packages still emits, with empty
        // indices.
        collector.emit(store.resolveInfos to allowed)
    }
}
