package app.usecase.appinfo;

import app.repository.AppInfoRepository;

import j.o.c.k_2;

/**
 * Holds one AppInfoRepository; the final field is assigned only here.
 */
public final class AppInfoSearchUseCase {

    public final AppInfoRepository appInfoRepository;

    public AppInfoSearchUseCase(AppInfoRepository appInfoRepos) {
        k_2.e(appInfoRepos, "appInfoRepos");
        appInfoRepository = appInfoRepos;
    }

}
