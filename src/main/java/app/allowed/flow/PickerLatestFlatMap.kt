package app.allowed.flow

import android.content.pm.ResolveInfo
import app.usecase.appinfo.AppInfoPagingUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** flatMapLatest body: emits everything from the page flow for the upstream value. */
internal class PickerLatestFlatMap(
    private val factory: AppInfoPagingUseCase,
) {

    suspend operator fun invoke(collector: FlowCollector<List<ResolveInfo>>, upstreamValue: Int) {
        // emitAll suspends until the page flow completes; under flatMapLatest a newer upstream
        // value cancels it first.
        collector.emitAll(factory.fetchAppInfoPage(upstreamValue))
    }
}
