/*
 * Suspending lambda body that passes each upstream Int straight to fetchAppInfoPage and relays
 * every list of AppInfoDomain that flow yields. No flowOn is applied, so the page flow runs in the
 * collecting coroutine's context unless it switches dispatcher itself.
 */
package app.allowed.flow

import android.content.pm.ResolveInfo
import app.usecase.appinfo.AppInfoPagingUseCase
import com.github.tornelia.domain.model.AppInfoDomain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** flatMapLatest body: emits everything from the page flow for the upstream value. */
internal class PickerAppPageFlatMap(
    completion: Continuation<*>?,
    private val factory: AppInfoPagingUseCase,
) : suspend (FlowCollector<List<AppInfoDomain>>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<AppInfoDomain>>, upstreamValue: Int) {
        // emitAll suspends until the page flow completes; under flatMapLatest a newer upstream
        // value cancels it first.
        collector.emitAll(factory.fetchAppInfoPage(upstreamValue))
    }
}
