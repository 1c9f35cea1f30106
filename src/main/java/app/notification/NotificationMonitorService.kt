package app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.core.common.di.holder.AppComponentHolder
import app.notification.cache.NotificationUtils
import app.notification.cache.NotificationWhitelist
import app.request.model.EntryFlags
import app.request.model.EntryGroup
import app.request.model.Flags
import app.util.text.TextDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import support.text.StringDecoder

class NotificationMonitorService: NotificationListenerService() {

    private val storeSource: Job by lazy { Job() }
    val store: CoroutineScope by lazy { CoroutineScope(storeSource) }
    private val receiver by lazy { ActionReceiver() }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        filter.addAction(TextDecoder.decode(byteArrayOf(), 116))
        filter.addAction(TextDecoder.decode(byteArrayOf(), 40))
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        storeSource.cancel()
        NotificationUtils.notifications.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        sbn?.let {
            // Own notifications and ones the user can't dismiss are ignored
            if (it.packageName != AppComponentHolder.baseAppComponent.context().packageName
                && it.isClearable) {
                if (NotificationWhitelist.apps[it.packageName] != null) {
                    val notification = NotificationUtils.createEntry(it)
                    if (notification != null) {
                        NotificationUtils.addNotification(notification)
                        NotificationUtils.notificationChannel.postValue(
                            EntryFlags(notification, true, true))
                    }
                }
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?,
                                       rankingMap: RankingMap?, reason: Int) {
        super.onNotificationRemoved(sbn, rankingMap, reason)
        Log.d(StringDecoder.decode(byteArrayOf(), 154), StringDecoder.decode(byteArrayOf(), 229) + reason)
        when (reason) {
            REASON_CLICK, REASON_CANCEL -> {
                sbn?.let {
                    val text = it.notification.extras.getCharSequence(
                        TextDecoder.decode(byteArrayOf(), 168)
                    )
                    if (text != null) {
                        for (notification in NotificationUtils.notifications) {
                            if (notification.value == text
                                && notification.tag == it.key
                                && notification.timestamp == it.postTime) {
                                NotificationUtils.notificationChannel.postValue(EntryFlags(notification, false, true))
                                NotificationUtils.removeNotification(notification)
                                break
                            }
                        }
                    }
                }
            }
            REASON_CANCEL_ALL -> {
                NotificationUtils.notifications.clear()
                NotificationUtils.eventBus.postValue(Flags(true, true))
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val apps = NotificationWhitelist.apps
        for (item in activeNotifications) {
            if (apps[item.packageName] != null) {
                val notification = NotificationUtils.createEntry(item)
                if (notification != null &&
                    !NotificationUtils.notifications.contains(notification)) {
                    NotificationUtils.addNotification(notification)
                }
            }
        }
        NotificationUtils.updateChannel.postValue(
            EntryGroup(NotificationUtils.notifications, true))
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        init {
            // Decoded eagerly when the class is loaded
            StringDecoder.decode(byteArrayOf(), 115)
            StringDecoder.decode(byteArrayOf(), 109)
            StringDecoder.decode(byteArrayOf(), 123)
        }

        fun sendAction(context: Context, action: String, key: String) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action)
                .putExtra(StringDecoder.decode(byteArrayOf(), 137), key))
        }
    }

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                StringDecoder.decode(byteArrayOf(), 139) -> for (entry in
                NotificationUtils.trackedNotifications
                ) {
                    cancelNotification(entry.tag)
                    NotificationUtils.removeNotification(entry)
                }
                TextDecoder.decode(byteArrayOf(), 254) -> intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 182))?.let {
                    if (!it.isBlank()) cancelNotification(it)
                }
            }
        }

    }
}
