package app.allowed.flow

import app.usecase.appinfo.AppInfoCountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal class ContactCountFlatMap(private val repository: AppInfoCountUseCase) {
    suspend fun FlowCollector<Unit>.transform(value: Int) {
        // Uses the Int as packageNameId; only the observation runs on IO.
        emitAll(repository.appInfoRepository.observeApps(packageNameId = value).flowOn(Dispatchers.IO))
    }
}
