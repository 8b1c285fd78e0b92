package app.repository;

import com.github.tornelia.domain.model.User;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * UserUseCase and CommonUseCase both hold one instance of this repository.
 */
public interface UserRepository {

    Flow<Unit> observeChanges();

    Flow<Unit> updateUser(User user);

}
