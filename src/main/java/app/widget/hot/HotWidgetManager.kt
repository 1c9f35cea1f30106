/*
 * Finds every widget instance registered under WidgetProvider and pushes either a full new layout
 * or a list-data refresh to each one. Each public method asks the system AppWidgetManager for the
 * ids under that provider's ComponentName and then loops over them. update builds a fresh
 * HotWidgetViews for each id and fills it before handing it over, while notifyWidgetsDataChanged
 * only tells the hot_list collection to reload. All of them return false below API 26 or when an
 * exception is caught. hasWidgets needs the caller's Context, while the other two read
 * AppHolder.context.
 */
package app.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.news.databinding.ResourceIds
import app.storage5.AppHolder
import app.widget.hot.views.HotWidgetViews
import app.widget5.WidgetProvider
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as StringCipher

/**
 * 查询或更新所有 [HotWidgetViews] 的管理类
 */
object HotWidgetManager {

    init {
        StringCipher.o0OoOOoO(byteArrayOf(), 207)
    }

    /**
     * 判断有没有 [HotWidgetViews]
     */
    fun hasWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 26) {
            return false
        }
        val manager = getAppWidgetManager(context)
        val wm = ComponentName(context, WidgetProvider::class.java)
        try {
            // 判断有没有 Widget
            val ids = manager.getAppWidgetIds(wm)
            // A null or empty id array means no widget of this provider is placed on any home
            // screen.
            return ids != null && ids.isNotEmpty()
        } catch (e: Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * Notifies all instances of [HotWidgetViews] that the hot list data changed.
     */
    fun notifyWidgetsDataChanged(): Boolean {
        if (Build.VERSION.SDK_INT < 26) {
            return false
        }
        try {
            val context = AppHolder.context
            val manager = getAppWidgetManager(context)
            val wm = ComponentName(context, WidgetProvider::class.java)
            val ids = manager.getAppWidgetIds(wm)
            if (ids != null) {
                for (id in ids) {
                    // This makes the host reload the data behind the hot_list collection view
                    // through its RemoteViewsFactory, without rebuilding the widget's other views.
                    manager.notifyAppWidgetViewDataChanged(id, ResourceIds.hot_list)
                }
            }
            // True is also returned when ids is null or empty, so it only signals that no
            // exception occurred, not that any widget was touched.
            return true
        } catch (e: Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * Updates all instances of [HotWidgetViews].
     *
     * ```
     * HotWidgetManager.update()
     *
     * ```
     */
    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < 26) {
            return false
        }
        try {
            val context = AppHolder.context
            val manager = getAppWidgetManager(context)
            val wm = ComponentName(context, WidgetProvider::class.java)
            val ids = manager.getAppWidgetIds(wm)
            if (ids != null) {
                for (id in ids) {
                    // Each id gets its own instance, filled by update() first, so updateAppWidget
                    // replaces that widget's layout with the current time and hot item.
                    val hotWidgetViews = HotWidgetViews()
                    hotWidgetViews.update()
                    manager.updateAppWidget(id, hotWidgetViews)
                }
            }
            return true
        } catch (e: Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * Get then `AppWidgetManager` for this context
     */
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // getSystemService with a class argument needs API 23 or higher, and the callers in this
        // object check for API 26 before reaching it.
        return context.getSystemService(AppWidgetManager::class.java)
    }
}
