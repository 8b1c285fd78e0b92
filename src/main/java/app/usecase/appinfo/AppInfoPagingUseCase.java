/*
 * Wraps the app-info repository's paged list flow so that its upstream work runs off the caller's
 * thread. The repository is set once in the constructor, which throws on null.
 */
package app.usecase.appinfo;

import com.github.tornelia.domain.model.AppInfoDomain;

import app.repository.AppInfoRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class AppInfoPagingUseCase {

    public final AppInfoRepository appInfoRepository;

    // Runs the repository's page flow on the Dispatchers.IO dispatcher
    public final Flow<List<AppInfoDomain>> fetchAppInfoPage(int pageSize) {
        // The pageSize argument goes to the repository unchanged.
        Flow<List<AppInfoDomain>> appInfoPage = appInfoRepository.fetchAppInfoPage(pageSize);
        // flowOn changes only the context of upstream operators. Collectors still receive each
        // list on their own dispatcher.
        return FlowKt.flowOn(appInfoPage, Dispatchers.getIO());
    }

    public AppInfoPagingUseCase(AppInfoRepository appInfoRepos) {
        Intrinsics.checkNotNullParameter(appInfoRepos, "appInfoRepos");
        appInfoRepository = appInfoRepos;
    }

}
