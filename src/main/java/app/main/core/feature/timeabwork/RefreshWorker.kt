package app.main.core.feature.timeabwork

import app.common.util.support.log.debug.LogHelper
import app.worker.proxy.task.BaseRetryableTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o0O0oO0.oOOOoOo0.o0OOO00o.oo0ooOOO_2
import support.text.codec.strings.StringDecoder

class RefreshWorker : BaseRetryableTask() {
    override suspend fun doWork(): Boolean {
        LogHelper.log(StringDecoder.decode(byteArrayOf(), 94))
        GlobalScope.launch(oo0ooOOO_2.o0oo0o0) {
            TimeAbWorkManager.refresh()
        }
        return true
    }

    override fun retryDelay(attempt: Int): Long {
        return 0L
    }

    override fun shouldRetry(): Boolean {
        return false
    }
}
