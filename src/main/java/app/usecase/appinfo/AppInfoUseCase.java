package app.usecase.appinfo;

import app.repository.AppInfoRepository;

import j.o.c.k_2;

/**
 * Holds one AppInfoRepository; the field is final and cannot be replaced.
 */
public final class AppInfoUseCase {

    public final AppInfoRepository appInfoRepository;

    public AppInfoUseCase(AppInfoRepository appInfoRepos) {
        k_2.e(appInfoRepos, "appInfoRepos");
        appInfoRepository = appInfoRepos;
    }

}
