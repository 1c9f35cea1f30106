/*
 * Retryable task that re-renders the hot widget on the main thread, with each next run timed to
 * land at the start of the next minute.
 */
package news.appwidget.hot.worker

import app.widget.hot.HotWidgetManager
import app.store3.StoreLabel
import app.autosize.util.log.Logger
import app.worker.proxy.task.BaseRetryableTask
import com.strings.builder.core.StringTableDecoder
import com.strings.table.core.impl.TextDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.codec.runtime.impl.StringDecoder

class HotTimeWorker : BaseRetryableTask() {
    // 计算每次像余数的间隔，精确到一分钟
    override fun backoffDelay(attempt: Int): Long {
        val second = Calendar.getInstance()[Calendar.SECOND].coerceIn(0, 59)
        // At second 45 this gives 15, so the delay is 15000 ms; at second 0 it is a full 60000 ms.
        val min = 60 - second
        val tag = TextDecoder.decode(byteArrayOf(), 197)
        val builder = StringBuilder()
        StringTableDecoder.appendDecoded(byteArrayOf(), 125, builder, second)
        // Logs the current second and the computed wait before returning.
        Logger.info(StoreLabel.DEFAULT, tag, builder.append(StringDecoder.decode(byteArrayOf(), 77)).append(min).toString())
        // Int seconds times a Long gives the delay in milliseconds as a Long.
        return min * 1000.toLong()
    }

    override suspend fun execute(): Boolean {
        Logger.info(StoreLabel.DEFAULT, StringDecoder.decode(byteArrayOf(), 216), TextDecoder.decode(byteArrayOf(), 176))
        withContext(Dispatchers.Main) {
            // Only update runs here, with no data-changed notification.
            HotWidgetManager.update()
        }
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 212)
        }
    }
}
