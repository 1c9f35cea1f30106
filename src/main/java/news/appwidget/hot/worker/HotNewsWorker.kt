/*
 * Retryable task that takes the data loaded through the shared CpuAdLoader, stores up to eight
 * items with a status and a cursor in the shared hot widget state, then refreshes the widgets on
 * the main thread.
 */
package news.appwidget.hot.worker

import ads.cpu.loader.CpuAdLoader
import ads.cpu.loader.HotLoadContinuation
import app.ads.model.ResourceItem
import com.app.apiimpl.news.appwidget.AppWidgetConfig
import app.widget.hot.HotWidgetManager
import app.store3.StoreLabel
import app.autosize.util.log.Logger
import app.worker.proxy.task.BaseRetryableTask
import com.strings.table.core.impl.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.codec.runtime.impl.StringDecoder
import app.widget5.WidgetProvider

class HotNewsWorker : BaseRetryableTask() {
    // Hot news refreshes every ten minutes
    override fun backoffDelay(attempt: Int): Long {
        AppWidgetConfig.instance
        // The attempt number is ignored, so every retry waits the same delay.
        return 600000L
    }

    override suspend fun execute(): Boolean {
        Logger.info(StoreLabel.DEFAULT, StringDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 183))
        val hotData = HotLoadContinuation(CpuAdLoader.instanceLazy.value)
        // 更新 widget 数据
        val hotList = WidgetProvider.hotState()
        // A result that is not a list becomes null and stays null; a list of, say, 12 items is cut
        // to its first 8 as a subList view.
        hotList.items = (hotData.data as? List<ResourceItem>).let { items ->
            if ((items?.size ?: 0) > 8) {items?.subList(0, 8) ?: items} else items
        }
        // Status is 3 when at least one item is kept, and 2 when items are null or empty.
        hotList.status = if((hotList.items?.size ?: 0) > 0) 3 else 2
        // The cursor is the first item's author, or an empty string when there is no item or no
        // author.
        hotList.cursor = hotList.items?.getOrNull(0)?.author ?: ""
        // Widget calls run on Main, and update comes before widgets are told their data changed.
        withContext(Dispatchers.Main) {
            HotWidgetManager.update()
            HotWidgetManager.notifyWidgetsDataChanged()
        }
        return true
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 201)
        }
    }
}
