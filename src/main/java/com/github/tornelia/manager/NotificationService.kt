/*
 * Keeps a foreground service running with an ongoing notification for the currently activated
 * focus category. onCreate creates the channel if needed and posts a plain placeholder
 * notification right away. onStartCommand then reads the stored category id. If the id is -1 it
 * stops the service; otherwise it replaces notification 1 with a custom view showing the
 * category's icon and title, which opens DetailActivity when tapped. The companion start launches
 * the service as a foreground service.
 */
package com.github.tornelia.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.steve.focusios15.R
import app.preference.PreferenceKeys
import app.di.AppComponent
import app.focus.model.FocusCategory
import com.github.tornelia.ui.detail.DetailActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class NotificationService : Service() {

    lateinit var module: AppComponent

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate #called")
        // This must be set here, because onStartCommand uses it to reach the preference accessor.
        this.module = EntryPoints.get(applicationContext, AppComponent::class.java)
        // notification channel
        val channelId = "CHANNEL_ID"
        val mNotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            if (mNotificationManager.getNotificationChannel(channelId) == null) {
                val name = applicationContext.getString(R.string.channel_name)
                val importance = NotificationManager.IMPORTANCE_LOW
                val mChannel = NotificationChannel(channelId, name, importance)
                mChannel.description = name
                mNotificationManager.createNotificationChannel(mChannel)
            }
        }

        val mBuilder = NotificationCompat.Builder(
            this, channelId
        )
        mBuilder.setSmallIcon(R.drawable.ic_moon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Issue the notification
        val mNotification = mBuilder.build()
        // Calling startForeground at once meets the platform rule for services started through
        // startForegroundService; onStartCommand reuses id 1 to replace this notification.
        startForeground(1, mNotification)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy #called")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand #called")
        var id = 0
        // runBlocking blocks the calling thread until the stored value is read; -1 is returned
        // when no category is stored.
        runBlocking {
            id = module.preferenceAccessor()
                .loadValue(PreferenceKeys.categoryActivatedKey, -1)
        }
        if (id == -1) {
            @Suppress("DEPRECATION")
            stopForeground(true)
            stopSelf()
        } else {
            // Ids 0 through 3 map to fixed icons; any other id, for example 4, falls back to the
            // work icon.
            val drawableRes = when (id) {
                0 -> R.drawable.ic_baseline_bedtime_24
                1 -> R.drawable.ic_baseline_perm_contact_calendar_24
                2 -> R.drawable.ic_baseline_king_bed_24
                3 -> R.drawable.ic_baseline_videogame_asset_24
                else -> R.drawable.ic_baseline_work_24
            }
            // The id indexes FocusCategory.values() directly, so an id outside the enum's range
            // throws here.
            val titleRes = FocusCategory.values()[id].titleRes
            val channelId = "CHANNEL_ID"
            // The same RemoteViews serves as both the collapsed and the expanded layout.
            val defaultRemoteView = RemoteViews(application.packageName, R.layout.layout_notification)
                .apply {
                    setImageViewResource(R.id.img_icon, drawableRes)
                    setTextViewText(R.id.tv_title, applicationContext.getString(titleRes))
                }
            val notificationIntent1 =
                Intent(applicationContext, DetailActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP brings an existing DetailActivity forward instead
            // of stacking a new one.
            notificationIntent1.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pendingIntent = PendingIntent.getActivity(
                applicationContext, 1, notificationIntent1, PendingIntent.FLAG_IMMUTABLE
            )

            val mBuilder = NotificationCompat.Builder(
                applicationContext, channelId
            )
            mBuilder.setSmallIcon(drawableRes)
                .setCustomContentView(defaultRemoteView)
                .setCustomBigContentView(defaultRemoteView)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            val mNotification = mBuilder.build()
            startForeground(1, mNotification)
        }
        // With no active category, START_NOT_STICKY keeps the system from recreating the service;
        // otherwise START_STICKY asks it to be restarted if killed.
        return if (id == -1) START_NOT_STICKY else START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context makes start do nothing.
            context ?: return
            Intent(context, NotificationService::class.java).apply {
                ContextCompat.startForegroundService(context, this)
            }
        }
    }
}
