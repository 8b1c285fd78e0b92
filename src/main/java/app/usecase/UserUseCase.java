/*
 * Holds a UserRepository given to the constructor. The constructor throws on null before assigning
 * anything, and it stores that one instance in both fields.
 */
package app.usecase;

import app.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class UserUseCase {

    public final UserRepository commonRepository;
    public final UserRepository repository;

    public UserUseCase(UserRepository commonRepos) {
        Intrinsics.checkNotNullParameter(commonRepos, "commonRepos");
        commonRepository = commonRepos;
        repository = commonRepos;
    }

}
