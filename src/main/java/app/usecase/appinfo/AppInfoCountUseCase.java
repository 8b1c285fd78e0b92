package app.usecase.appinfo;

import app.repository.AppInfoRepository;

import j.o.c.k_2;

/**
 * Holds one AppInfoRepository, set once in the constructor, never reassigned.
 */
public final class AppInfoCountUseCase {

    public final AppInfoRepository appInfoRepository;

    public AppInfoCountUseCase(AppInfoRepository appInfoRepos) {
        k_2.e(appInfoRepos, "appInfoRepos");
        appInfoRepository = appInfoRepos;
    }
}
