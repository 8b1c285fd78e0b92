/*
 * Reads and writes Firestore documents under the document that helper returns. Each method wraps
 * the task's completion listener in suspendCoroutine, so the caller suspends until Firestore
 * answers. The read loads admob/data. The two writes build a device id from the lowercased device
 * model with spaces removed plus androidId, then store a mapped object under users or devices.
 */
package app.remote

import com.github.tornelia.domain.model.DeviceInfo
import com.github.tornelia.domain.model.User
import com.google.firebase.firestore.DocumentSnapshot
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseDataSource(
    private val helper: UserDocumentProvider,
    private val androidId: String,
) : UserRepository {

    override suspend fun fetchUser(): DocumentSnapshot = suspendCoroutine { cont ->
        helper.getDocument()
            .collection("admob")
            .document("data")
            .get()
            .addOnCompleteListener { task ->
                val exception = task.exception
                if (exception == null) {
                    // A missing snapshot does not resume the caller
                    val snapshot = task.result
                    if (snapshot != null) {
                        cont.resume(snapshot)
                    }
                } else {
                    // A failed task rethrows its exception at the suspended call site.
                    cont.resumeWithException(exception)
                }
            }
    }


    override suspend fun saveUser(user: User) {
        // Example: model "Pixel 7" with androidId "abc" gives the document id "pixel7_abc".
        suspendCoroutine<Unit> { cont ->
            val deviceId = DeviceInfo.CREATE.model.lowercase().replace(" ", "") + "_$androidId"
            helper.getDocument()
                .collection("users")
                .document(deviceId)
                .set(user.mapper)
                .addOnCompleteListener { result ->
                    val exception = result.exception
                    if (exception == null) {
                        // Resumes only after Firestore reports the write complete, so saveUser
                        // returns once set has finished.
                        cont.resume(Unit)
                    } else {
                        cont.resumeWithException(exception)
                    }
                }
        }
    }

    /**
     * This writes DeviceInfo.CREATE.mapper into devices/<deviceId>, using the same id scheme as
     * saveUser, and removes no document.
     */
    override suspend fun deleteUser() {
        suspendCoroutine<Unit> { cont ->
            val deviceId = DeviceInfo.CREATE.model.lowercase().replace(" ", "") + "_$androidId"
            helper.getDocument()
                .collection("devices")
                .document(deviceId)
                .set(DeviceInfo.CREATE.mapper)
                .addOnCompleteListener { result ->
                    val exception = result.exception
                    if (exception == null) {
                        cont.resume(Unit)
                    } else {
                        cont.resumeWithException(exception)
                    }
                }
        }
    }
}
