package app.analytics.gdt.holder

import app.main.core.feature.timeabwork.RefreshWorker as DayNightScheduler
import app.worker.proxy.task.ProxyWorker
import app.network.sync.ApiResponse
import androidx.lifecycle.Observer
import java.util.concurrent.TimeUnit

/**
 * Singleton observer that schedules [DayNightScheduler] through [ProxyWorker]
 * with a five second delay on every change.
 */
object RestartOnChangeObserver : Observer<ApiResponse<*>?> {
    override fun onChanged(value: ApiResponse<*>?) {
        ProxyWorker.schedule(DayNightScheduler::class.java, TimeUnit.SECONDS.toMillis(5))
    }
}
