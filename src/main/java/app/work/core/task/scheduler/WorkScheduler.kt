package app.work.core.task.scheduler

import android.os.Handler
import android.os.Looper
import app.worker.proxy.task.RetryableTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs a [RetryableTask] class once after a delay, in this process; a task that stays retryable after a failed
 * run is run again after its backoff delay.
 */
class WorkScheduler private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun <T : RetryableTask> schedule(clazz: Class<T>, delayMillis: Long) {
        handler.postDelayed({ run(clazz, 1) }, delayMillis.coerceAtLeast(0L))
    }

    private fun <T : RetryableTask> run(clazz: Class<T>, attempt: Int) {
        GlobalScope.launch(Dispatchers.Default) {
            val task = clazz.getDeclaredConstructor().newInstance()
            val ok = try {
                task.execute()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            task.setResult(ok)
            if (!ok && task.isRetryable()) {
                handler.postDelayed({ run(clazz, attempt + 1) }, task.backoffDelay(attempt).coerceAtLeast(0L))
            }
        }
    }

    companion object {
        val instance by lazy { WorkScheduler() }
    }
}
