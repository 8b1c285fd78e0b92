/*
 * Keeps the AppInfoRepository given at construction, and a null repository makes the constructor
 * throw.
 */
package app.usecase.appinfo;

import app.repository.AppInfoRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoUseCase {

    public final AppInfoRepository appInfoRepository;

    public AppInfoUseCase(AppInfoRepository appInfoRepos) {
        Intrinsics.checkNotNullParameter(appInfoRepos, "appInfoRepos");
        appInfoRepository = appInfoRepos;
    }

}
