/*
 * Blocks notifications while a focus category is active and records them in the history.
 * onNotificationPosted launches a coroutine that reads the active category. It leaves alone
 * notifications from apps on that category's exception list and from this app's own package, and
 * cancels the rest while pushing the category id and the notification into a shared flow. The
 * collector started in the init block debounces that flow and inserts a CallLogItem for each
 * emission that survives. Both run in a scope built from the IO dispatcher and the service's
 * SupervisorJob, which onDestroy cancels.
 */
package com.github.tornelia.manager

import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.annotation.RequiresApi
import app.di.EntryPointModule
import app.history.model.CallLogItem
import app.preference.PreferenceKeys
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class NotificationListener : NotificationListenerService(), CoroutineScope {

    /**
     * extraBufferCapacity = 1 lets tryEmit succeed without suspending while the buffer has room.
     * When the buffer is full, tryEmit returns false and that notification is not logged, although
     * it was already cancelled.
     */
    private val notificationChannel =
        MutableSharedFlow<Pair<Int, StatusBarNotification?>>(extraBufferCapacity = 1)

    /** Ends this service's coroutines, the logging collector among them, when it is destroyed. */
    private val job = SupervisorJob()

    /**
     * Runs during construction, so job and notificationChannel must stay declared above this
     * block. applicationContext is only read inside onEach, once an emission arrives. For example,
     * posts at 0, 100 and 200 ms produce a single insert, for the third post, about 300 ms after
     * it.
     */
    init {
        notificationChannel
            .debounce(300) // Only the last notification of a burst within 300 ms is logged
            .onEach { (categoryId, statusBarNotification) ->
                val appComponent =
                    EntryPoints.get(applicationContext, EntryPointModule::class.java)
                val policyDao = appComponent.getPolicyDao()
                val logItem = CallLogItem(
                    categoryId = categoryId,
                    isNotification = true,
                    phoneNumber = "",
                    contactId = 0L,
                    packageName = statusBarNotification?.packageName ?: "",
                    date = Calendar.getInstance().timeInMillis
                )
                val id = policyDao.insert(logItem)
                Timber.d("notification saved with id = $id")
            }
            .launchIn(this)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val appComponent =
            EntryPoints.get(applicationContext, EntryPointModule::class.java)
        val preferenceAccessor = appComponent.getPreferenceAccessor()
        val appDao = appComponent.getAppDao()
        launch {
            try {
                // Get Current Category value
                val categoryId =
                    preferenceAccessor.loadValue(PreferenceKeys.categoryActivatedKey, -1)
                if (categoryId == -1) return@launch

                // Check exception app from this category
                val contactId = appDao.getByPackageAndCategory(sbn?.packageName, categoryId)
                if (contactId != null) {
                    Timber.d("allowed")
                    return@launch
                } else if (sbn?.packageName != packageName) {
                    // The notification is cancelled before the flow is fed, so blocking does not
                    // wait on the debounce or the database.
                    cancelNotification(sbn?.key)
                    notificationChannel.tryEmit(Pair(categoryId, sbn))
                    // Notification from packageName not allow before
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
