package app.usecase;

import app.repository.UserRepository;

import j.o.c.k_2;

/**
 * Same shape as UserUseCase: one final UserRepository set at construction.
 */
public final class CommonUseCase {

    public final UserRepository commonRepository;
    public final UserRepository repository;

    public CommonUseCase(UserRepository commonRepos) {
        k_2.e(commonRepos, "commonRepos");
        commonRepository = commonRepos;
        repository = commonRepos;
    }

}
