/*
 * Drives a hot-news home-screen widget. It starts HotNewsWorker and HotTimeWorker through
 * ProxyWorker.launcher when the widget is enabled or disabled, and draws each widget id with a
 * fresh HotWidgetViews on update. The companion keeps one BannerPresenter in an AtomicReference
 * that all provider instances share, and setLabel, hotItem and hotState each reach it through
 * getState. When one broadcast action arrives and the presenter has no items, it sets status 1 and
 * refreshes the widgets, then schedules a news fetch at once. Most callbacks also log through
 * StoreLabel.defaultLabel.
 */
package app.widget5

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import app.store3.StoreLabel
import app.worker.proxy.task.ProxyWorker
import news.app.feature.hot.state.BannerPresenter
import app.widget.hot.HotWidgetManager
import app.widget.hot.views.HotWidgetViews
import news.appwidget.hot.worker.HotNewsWorker
import news.appwidget.hot.worker.HotTimeWorker
import news.crypto.text.decode.impl.TextDecoder
import support.strings.decode.impl.StringDecoder

class WidgetProvider : AppWidgetProvider() {
    // State shared by every instance of this provider.
    companion object StateAccess {
        @JvmField
        val cachedState = AtomicReference<BannerPresenter>(BannerPresenter())

        init {
            // Decoded once when the class loads; the results are not used.
            TextDecoder.decode(byteArrayOf(), 6)
            StringDecoder.decode(byteArrayOf(), 183)
            StringDecoder.decode(byteArrayOf(), 202)
        }

        fun setLabel(label: String?) {
            // A null label is stored as an empty string, so the presenter's label is never set to
            // null here.
            getState().label = label ?: ""
        }

        fun getState(): BannerPresenter {
            // The reference starts with a presenter, so this fallback runs only if it has been set
            // to null. It then stores the new presenter so that later calls share it.
            return cachedState.get() ?: BannerPresenter().also { cachedState.set(it) }
        }

        val hotItem: BannerPresenter get() = getState()

        fun hotState(): BannerPresenter = getState()
    }


    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        StoreLabel.defaultLabel.info(TextDecoder.decode(byteArrayOf(), 7), TextDecoder.decode(byteArrayOf(), 83))

        // Both workers run immediately through runNow rather than after a delay.
        ProxyWorker.launcher.runNow(HotNewsWorker::class.java)
        ProxyWorker.launcher.runNow(HotTimeWorker::class.java)

    }


    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        StoreLabel.defaultLabel.info(StringDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 104))

        // The news worker is scheduled after 5 seconds (5000 ms), and the time worker with no
        // delay.
        ProxyWorker.launcher.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.launcher.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))

    }


    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // This callback only logs; the workers are handled only in onEnabled, onDisabled and
        // onReceive.
        StoreLabel.defaultLabel.info(TextDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 145))


    }


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The method returns without logging if the context, the intent or its action is null.
        if (context == null) return
        if (intent == null) return

        val action = intent.action ?: return
        StoreLabel.defaultLabel.info(TextDecoder.decode(byteArrayOf(), 74), StringDecoder.decode(byteArrayOf(), 149) + action)
        if (action == StringDecoder.decode(byteArrayOf(), 142)) {
            // Status 1 is set and the widgets are redrawn only when items is null or empty. The
            // zero-delay fetch below is scheduled whether or not items are present.
            if (getState().items.isNullOrEmpty()) {
                getState().status = 1
                HotWidgetManager.update()
                HotWidgetManager.notifyWidgetsDataChanged()
            }
            ProxyWorker.launcher.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        StoreLabel.defaultLabel.info(TextDecoder.decode(byteArrayOf(), 232), TextDecoder.decode(byteArrayOf(), 79))

        if (context == null) return
        if (appWidgetManager == null) return
        // If any argument is null, the method returns after logging and no widget is redrawn.
        if (appWidgetIds == null) return

        // Each widget id gets its own HotWidgetViews, which is filled by update() before it is
        // handed to the manager.
        appWidgetIds.forEach { ids ->
            val views = HotWidgetViews()
            views.update()
            appWidgetManager.updateAppWidget(ids, views)
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        // Restoring widget ids only logs here; the old and new ids are not used.
        StoreLabel.defaultLabel.info(TextDecoder.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 223))

    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Option changes only log; the widget is not redrawn for its new size.
        StoreLabel.defaultLabel.info(StringDecoder.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 242))

    }
}
