/*
 * Reads the user record through UserRepository and emits one Admob config per collection, on the
 * IO dispatcher. A false or absent status yields a default Admob without reading the screen
 * fields.
 */
package app.contact.repository

import app.remote.UserRepository
import app.repository.AdmobRepository
import com.github.tornelia.domain.model.Admob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AdmobRepositoryImpl(private val firebaseManager: UserRepository) :
    AdmobRepository {
    override fun fetchAdmobConfig() = flow {
        val h = firebaseManager.fetchUser()
        // The boxed Boolean type lets a missing value come back as null, which the elvis turns
        // into false.
        val status = h.get("status", Boolean::class.javaObjectType) ?: false
        // Each of the four string fields falls back to an empty string when absent.
        val admob = if (status) {
            Admob(
                nativeAllowedScreen = h.get(
                    "native_allowed_screen",
                    String::class.java
                ) ?: "",
                nativeDetailScreen = h.get(
                    "native_detail_screen",
                    String::class.java
                ) ?: "",
                nativeFocusScreen = h.get(
                    "native_focus_screen",
                    String::class.java
                ) ?: "",
                enableFocus = h.get(
                    "enable_focus",
                    String::class.java
                ) ?: ""
            )
        } else {
            Admob()
        }
        emit(admob)
    }.flowOn(Dispatchers.IO)
}
