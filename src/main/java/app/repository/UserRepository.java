/*
 * Declares loading and saving the user as Flows of Unit. The observeChanges and updateUser
 * defaults forward to getCurrentUser and saveUser.
 */
package app.repository;

import com.github.tornelia.domain.model.User;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface UserRepository {

    Flow<Unit> getCurrentUser();

    Flow<Unit> saveUser(User user);

    default Flow<Unit> observeChanges() {
        return getCurrentUser();
    }

    default Flow<Unit> updateUser(User user) {
        return saveUser(user);
    }

}
