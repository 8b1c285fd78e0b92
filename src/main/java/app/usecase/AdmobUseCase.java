/*
 * Holds an AdmobRepository given to the constructor. The constructor throws on null before
 * assigning anything, and it stores that one instance in both fields.
 */
package app.usecase;

import app.repository.AdmobRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobUseCase {

    public final AdmobRepository admobRepository;
    public final AdmobRepository repository;

    public AdmobUseCase(AdmobRepository admobRepos) {
        Intrinsics.checkNotNullParameter(admobRepos, "admobRepos");
        admobRepository = admobRepos;
        repository = admobRepos;
    }

}
