package app.usecase;

import app.repository.UserRepository;

import j.o.c.k_2;

/**
 * Same shape as CommonUseCase: one final UserRepository set at construction.
 */
public final class UserUseCase {

    public final UserRepository commonRepository;
    public final UserRepository repository;

    public UserUseCase(UserRepository commonRepos) {
        k_2.e(commonRepos, "commonRepos");
        commonRepository = commonRepos;
        repository = commonRepos;
    }

}
