/*
 * Keeps the AppInfoRepository given at construction. A null repository makes the constructor throw
 * before the field is assigned.
 */
package app.usecase.appinfo;

import app.repository.AppInfoRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoSearchUseCase {

    public final AppInfoRepository appInfoRepository;

    public AppInfoSearchUseCase(AppInfoRepository appInfoRepos) {
        Intrinsics.checkNotNullParameter(appInfoRepos, "appInfoRepos");
        appInfoRepository = appInfoRepos;
    }

}
