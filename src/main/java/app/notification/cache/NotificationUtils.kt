package app.notification.cache

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import android.service.notification.StatusBarNotification
import androidx.lifecycle.MutableLiveData
import app.request.model.EntryFlags
import app.request.model.EntryGroup
import app.request.model.Flags
import app.request.model.Item
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The notifications that the listener service has collected, the ones picked for cleaning, and the channels that
 * tell the cleaner's screen of changes: one notification ([notificationChannel]), the whole list ([updateChannel]),
 * all cleared at once ([eventBus]).
 */
object NotificationUtils {
    val notifications: MutableList<Item> = CopyOnWriteArrayList()
    val trackedNotifications: MutableList<Item> = CopyOnWriteArrayList()

    val notificationChannel = MutableLiveData<EntryFlags>()
    val updateChannel = MutableLiveData<EntryGroup>()
    val eventBus = MutableLiveData<Flags>()

    /** Whether the user has let this app's notification listener read the notifications. */
    fun isNotificationListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /** The entry for a posted notification, or null when it shows no text. */
    fun createEntry(sbn: StatusBarNotification): Item? {
        val extras = sbn.notification.extras
        val text = extras.getCharSequence(Notification.EXTRA_TEXT) ?: return null
        return Item(sbn.packageName, extras.getCharSequence(Notification.EXTRA_TITLE), text, sbn.key, sbn.postTime)
    }

    fun addNotification(item: Item) {
        notifications.add(item)
    }

    fun removeNotification(item: Item) {
        notifications.remove(item)
        trackedNotifications.remove(item)
    }
}
