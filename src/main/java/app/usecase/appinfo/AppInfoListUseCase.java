package app.usecase.appinfo;

import app.repository.AppInfoRepository;

import j.o.c.k_2;

/**
 * Holds one AppInfoRepository, fixed at construction by the final field.
 */
public final class AppInfoListUseCase {

    public final AppInfoRepository appInfoRepository;

    public AppInfoListUseCase(AppInfoRepository appInfoRepos) {
        k_2.e(appInfoRepos, "appInfoRepos");
        appInfoRepository = appInfoRepos;
    }

}
