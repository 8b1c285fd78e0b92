package app.allowed.flow

import android.content.pm.ResolveInfo
import com.github.tornelia.domain.model.AppInfoDomain
import com.github.tornelia.ui.allowed.AllowedNotificationsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow implementation that transforms a [Flow] of [AppInfoDomain] into a
 * [Flow] of [ResolveInfo] by looking up each package name in **appStore**.
 */
internal class AppListFlow(
    private val upstream: Flow<List<AppInfoDomain>>,
    private val viewModel: AllowedNotificationsViewModel,
) : Flow<List<ResolveInfo>> {

    override suspend fun collect(collector: FlowCollector<List<ResolveInfo>>) {
        // Each collect builds a fresh collector, so every collection maps its own upstream
        // emissions.
        upstream.collect(AppListCollector(collector = collector, viewModel = viewModel))
    }

    /**
     * Collector that maps each [AppInfoDomain.packageName] → [ResolveInfo] from the store.
     * Null entries are filtered out.
     */
    class AppListCollector(
        private val collector: FlowCollector<List<ResolveInfo>>,
        private val viewModel: AllowedNotificationsViewModel,
    ) : FlowCollector<List<AppInfoDomain>> {

        /**
         * Reads appStore at each emission, so store changes show on the next list. Unknown
         * packages are dropped and order is kept: three packages with one unknown give two
         * entries. An empty list emits empty.
         */
        override suspend fun emit(value: List<AppInfoDomain>) {
            collector.emit(
                value = value
                    .map { appInfoDomain ->
                        viewModel.appStore.appsByPackage.get(key = appInfoDomain.packageName)
                    }
                    .filterNotNull(),
            )
        }
    }
}
