package app.allowed.flow

import app.usecase.appinfo.AppInfoPagingUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ContactFlatMapById(private val contactSource: AppInfoPagingUseCase) {
    suspend fun FlowCollector<Unit>.transform(value: Int) {
        // Forwards every page for this contact id; no flowOn here, so it runs on the collector's
        // dispatcher.
        emitAll(contactSource.fetchAppInfoPage(contactId = value))
    }
}
