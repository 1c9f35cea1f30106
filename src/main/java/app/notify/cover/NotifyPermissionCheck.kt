package app.notify.cover

import app.base.core.common.di.holder.AppComponentHolder
import app.notification.cache.NotificationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** While the user is in the settings, checks each second whether the listener got its permission; once it has, the
 * page goes on as when it is granted. */
fun NotifyPermissionCheck(page: ActivityStateHolder): suspend CoroutineScope.() -> Unit = {
    val context = AppComponentHolder.baseAppComponent.context()
    while (page.waitingForSettings && !NotificationUtils.isNotificationListenerEnabled(context)) delay(1000)
    if (page.waitingForSettings) {
        page.waitingForSettings = false
        page.requestNotifyPermission()
    }
}
