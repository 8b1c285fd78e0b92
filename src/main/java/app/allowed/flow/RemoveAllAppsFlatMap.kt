/*
 * Turns each upstream Int into the app repository's observation flow and relays every Unit it
 * signals to the collector, returning only when that observation completes. The collector sees
 * only signals, never app data.
 */
package app.allowed.flow

import app.usecase.appinfo.AppInfoCountUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal class RemoveAllAppsFlatMap(completion: Continuation<*>?, private val repository: AppInfoCountUseCase) : suspend (FlowCollector<Unit>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, value: Int) = with(collector) {
        // Uses the Int as packageNameId; only the observation runs on IO.
        emitAll(repository.appInfoRepository.observeApps(packageNameId = value).flowOn(Dispatchers.IO))
    }
}
