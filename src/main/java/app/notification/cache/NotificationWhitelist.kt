package app.notification.cache

import java.util.concurrent.ConcurrentHashMap

/** The apps whose notifications the cleaner collects, by package name (the app's label as value). */
object NotificationWhitelist {
    val apps: MutableMap<String, String> = ConcurrentHashMap()
}
