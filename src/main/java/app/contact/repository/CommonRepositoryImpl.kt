/*
 * Exposes user operations as flows over UserRepository, with getCurrentUser gated by the
 * syncDeviceKey preference flag.
 */
package app.contact.repository

import app.preference.PreferenceAccessor
import app.preference.PreferenceKeys
import app.remote.UserRepository
import com.github.tornelia.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CommonRepositoryImpl(
    private val dataStoreManager: PreferenceAccessor,
    private val firebaseManager: UserRepository
) : app.repository.UserRepository {
    override fun getCurrentUser() = flow {
        // The remote call runs only until the stored flag is set
        val isRunUninstall = dataStoreManager.loadValue(
            PreferenceKeys.syncDeviceKey,
            false
        )
        if (!isRunUninstall) {
            // The flag is saved only after deleteUser returns, so if it throws, the flag stays
            // false and a later collection calls it again.
            firebaseManager.deleteUser()
            dataStoreManager.saveValue(PreferenceKeys.syncDeviceKey, true)
        }
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    /**
     * Runs in the collector's context, since no flowOn is applied.
     */
    override fun saveUser(user: User) = flow {
        firebaseManager.saveUser(user)
        emit(Unit)
    }
}
