/*
 * Handles the lifecycle broadcasts of a home screen widget, logging each callback through
 * DebugLog. onEnabled posts an EventBus event, turns WidgetUpdateScheduler on and schedules it
 * with a zero argument, while onDisabled only clears the enabled flag. onUpdate pushes a freshly
 * built view to every widget id it receives.
 */
package app.widget4

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.network.monitor.TrafficMonitor
import app.base.context.AppContext
import app.base.util.DebugLog
import app.widget.work.WidgetUpdateScheduler
import app.widget.work.WidgetViewBuilder
import app.cache.storage.EventBus
import core.text.codec.secondary.impl.TextDecoder
import guard.strings.codec.primary.StringDecoder

class HotSearchWidgetProvider : AppWidgetProvider() {
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DebugLog.log(TextDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 38))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DebugLog.log(TextDecoder.decode(byteArrayOf(), 197), TextDecoder.decode(byteArrayOf(), 125))

        // 停止定时更新
        WidgetUpdateScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 161))

        EventBus.post(StringDecoder.decode(byteArrayOf(), 17))

        // 启用定时更新
        WidgetUpdateScheduler.enabled = true
        // A null broadcast context falls back to AppContext.appContext, because schedule takes a
        // non-null Context.
        WidgetUpdateScheduler.schedule(context ?: AppContext.appContext, 0)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The super call dispatches the broadcast to onEnabled, onUpdate and the other callbacks
        // before this log line runs.
        super.onReceive(context, intent)
        DebugLog.log(TextDecoder.decode(byteArrayOf(), 5), TextDecoder.decode(byteArrayOf(), 33))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 173), TextDecoder.decode(byteArrayOf(), 13))

        // 默认数据更新
        appWidgetIds?.forEach {
            // WidgetViewBuilder builds the view again for each id, with a new
            // TrafficMonitor.computeSpeed() reading each time, and a null id array or manager
            // skips the update.
            appWidgetManager?.updateAppWidget(
                it,
                WidgetViewBuilder.buildRemoteViews(
                    context ?: AppContext.appContext,
                    TrafficMonitor.computeSpeed()
                )
            )
        }
    }

    companion object {
        init {
            // decoded once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 154)
        }
    }
}
