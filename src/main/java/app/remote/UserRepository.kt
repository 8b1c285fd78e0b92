/*
 * Suspending fetch, save and delete of the user; fetchUser returns a raw Firestore
 * DocumentSnapshot, not a User.
 */
package app.remote

import com.github.tornelia.domain.model.User
import com.google.firebase.firestore.DocumentSnapshot

/**
 * Remote user storage. Each call delivers its result through the given continuation.
 */
interface UserRepository {

  suspend fun fetchUser(): DocumentSnapshot

  suspend fun saveUser(user: User)

  suspend fun deleteUser()
}
