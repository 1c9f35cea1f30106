package app.notification.cache

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import app.base.core.common.di.holder.AppComponentHolder
import app.codec.strings.impl.StringDecoder
import app.lottie.animation.GsonHolder
import app.lottie.animation.MmkvHolder
import app.request.model.IconItem
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.ConcurrentHashMap

/**
 * App icons for the notification cleaner's rows, by package name, loaded from the package manager when first asked for;
 * and the cleaner's app list: the apps whose notifications are collected ([stringCache], the listener's whitelist) and
 * the ones switched off ([pageCache], kept in MMKV as JSON), posted as rows on [defaultLoader].
 */
object NotificationCache {
    val drawableCache = object : LruCache<String, Drawable>(64) {
        override fun create(key: String): Drawable? = try {
            AppComponentHolder.baseAppComponent.context().packageManager.getApplicationIcon(key)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    val scope = CoroutineScope(SupervisorJob())
    val stringCache: MutableMap<String, String> = NotificationWhitelist.apps
    val pageCache: MutableMap<String, String> = ConcurrentHashMap()
    val defaultLoader = MutableLiveData<List<IconItem>>()

    /** Reads the switched-off apps, lists the installed user apps and posts them as rows. */
    fun preloadCache() {
        val saved = MmkvHolder.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 169))
        if (!saved.isNullOrEmpty()) {
            val off: Map<String, String>? = GsonHolder.gson.fromJson(saved, object : TypeToken<Map<String, String>>() {}.type)
            off?.let { pageCache.putAll(it) }
        }
        val context = AppComponentHolder.baseAppComponent.context()
        val pm = context.packageManager
        val items = ArrayList<IconItem>()
        for (info in pm.getInstalledApplications(0)) {
            val pkg = info.packageName
            if (pkg == context.packageName || info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            val on = !pageCache.containsKey(pkg)
            if (on) stringCache[pkg] = pkg
            items.add(IconItem(pkg, pm.getApplicationLabel(info), on))
        }
        defaultLoader.postValue(items)
    }
}
