/*
 * Feeds posted and removed notifications straight into the notification listener service and
 * checks the shared NotificationUtils state. Only packages in the whitelist are kept in the
 * notifications list and announced on notificationChannel with the added flag. A cancel-all
 * removal empties the list and posts Flags(true, true) on the event bus.
 */
package app.notification

import android.app.Notification
import android.os.Looper
import android.os.Process
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import app.notification.cache.NotificationUtils
import app.notification.cache.NotificationWhitelist
import app.request.model.Flags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationMonitorServiceTest {

    /**
     * Fixed id 1, no tag and this process's user mean equal arguments rebuild the same
     * notification, as the removal below does for the chat message.
     */
    private fun posted(pkg: String, text: String, time: Long): StatusBarNotification {
        val notification = Notification.Builder(ApplicationProvider.getApplicationContext(), "c")
            .setContentTitle("title").setContentText(text).build()
        return StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, time)
    }

    /** Notifications of listed apps are kept and announced; others are ignored; cancel-all clears the list. */
    @Test
    fun keepsListedAppsNotificationsUntilAllAreCancelled() {
        // The chat package is put on the whitelist; the other package posted below is absent from
        // it.
        NotificationWhitelist.apps["com.example.chat"] = "Chat"
        val service = Robolectric.buildService(NotificationMonitorService::class.java).create().get()
        service.onNotificationPosted(posted("com.example.chat", "hello", 5L))
        service.onNotificationPosted(posted("com.example.other", "spam", 6L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("hello"), NotificationUtils.notifications.map { it.value.toString() })
        assertEquals("hello", NotificationUtils.notificationChannel.value!!.item!!.value.toString())
        assertTrue(NotificationUtils.notificationChannel.value!!.added)

        // REASON_CANCEL_ALL clears the whole kept list, not just this notification.
        service.onNotificationRemoved(posted("com.example.chat", "hello", 5L), null,
            NotificationListenerService.REASON_CANCEL_ALL)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NotificationUtils.notifications.isEmpty())
        assertEquals(Flags(true, true), NotificationUtils.eventBus.value)
    }
}
