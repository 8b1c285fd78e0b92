package app.usecase;

import app.repository.AdmobRepository;

import j.o.c.k_2;

/**
 * Holds one AdmobRepository, set in the constructor and never reassigned.
 */
public final class AdmobUseCase {

    public final AdmobRepository admobRepository;
    public final AdmobRepository repository;

    public AdmobUseCase(AdmobRepository admobRepos) {
        k_2.e(admobRepos, "admobRepos");
        admobRepository = admobRepos;
        repository = admobRepos;
    }

}
