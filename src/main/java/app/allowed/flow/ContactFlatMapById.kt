package app.allowed.flow

import app.usecase.appinfo.AppInfoPagingUseCase
import com.github.tornelia.domain.model.AppInfoDomain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ContactFlatMapById(completion: Continuation<*>?, private val contactSource: AppInfoPagingUseCase) : suspend (FlowCollector<List<AppInfoDomain>>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<AppInfoDomain>>, value: Int) = with(collector) {
        // Forwards every page for this contact id; no flowOn here, so it runs on the collector's
        // dispatcher.
        emitAll(contactSource.fetchAppInfoPage(value))
    }
}
