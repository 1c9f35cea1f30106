package app.notification.cache

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.LruCache
import app.base.core.common.di.holder.AppComponentHolder

/** App icons for the notification cleaner's rows, by package name, loaded from the package manager when first asked for. */
object NotificationCache {
    val drawableCache = object : LruCache<String, Drawable>(64) {
        override fun create(key: String): Drawable? = try {
            AppComponentHolder.baseAppComponent.context().packageManager.getApplicationIcon(key)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
