/*
 * Suspending lambda body that passes each upstream Int to fetchAppInfoPage and relays every list
 * of AppInfoDomain that flow yields, returning only when the page flow completes.
 */
package app.allowed.flow

import app.usecase.appinfo.AppInfoPagingUseCase
import com.github.tornelia.domain.model.AppInfoDomain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AppPageFlatMap(completion: Continuation<*>?, private val pagingUseCase: AppInfoPagingUseCase) : suspend (FlowCollector<List<AppInfoDomain>>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<AppInfoDomain>>, value: Int) = with(collector) {
        // Forwards every page for this category id; no flowOn here, so it runs on the collector's
        // dispatcher.
        emitAll(pagingUseCase.fetchAppInfoPage(value))
    }
}
