package app.usecase.appinfo;

import com.github.tornelia.domain.model.AppInfoDomain;

import app.repository.AppInfoRepository;

import f.h.n4;

import j.o.c.k_2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import k.a.p0;

/**
 * Holds one final AppInfoRepository and adds only the dispatcher wrapping.
 */
public final class AppInfoPagingUseCase {

    public final AppInfoRepository appInfoRepository;

    // Runs the repository's page flow on the p0.c dispatcher
    public final Flow<List<AppInfoDomain>> fetchAppInfoPage(int pageSize) {
        // pageSize is forwarded without any check here, so any range rules must live in the
        // repository implementation.
        Flow<List<AppInfoDomain>> appInfoPage = appInfoRepository.fetchAppInfoPage(pageSize);
        p0 dispatchers = p0.a;
        return n4.U(appInfoPage, p0.c);
    }

    public AppInfoPagingUseCase(AppInfoRepository appInfoRepos) {
        k_2.e(appInfoRepos, "appInfoRepos");
        appInfoRepository = appInfoRepos;
    }

}
