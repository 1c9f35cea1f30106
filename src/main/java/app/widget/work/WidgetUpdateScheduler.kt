/*
 * Enqueues one-shot WidgetUpdateWorker runs under a single unique work name, gated by a flag kept
 * in private shared preferences. With the REPLACE policy, a new request supersedes any
 * still-pending one, so at most one update waits in the queue. The worker calls schedule again
 * itself, which keeps updates repeating until the flag is turned off.
 */
package app.widget.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.context.AppContext
import app.text.StringDecoder
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {

    // Scheduling is skipped until this is switched on; kept in preferences, so the work goes on in a restarted process
    var enabled: Boolean
        get() = prefs().getBoolean(KEY_ENABLED, false)
        set(value) = prefs().edit().putBoolean(KEY_ENABLED, value).apply()

    private const val PREFS = "widget_update"
    private const val KEY_ENABLED = "enabled"

    private fun prefs() = AppContext.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Returns without enqueuing while disabled. A delaySeconds of zero or less builds the request
     * with no initial delay.
     */
    fun schedule(context: Context, delaySeconds: Long) {
        if (!enabled) return

        val builder = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
        val workRequest = if (delaySeconds > 0) {
            builder
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)





                .build()
        } else {
            builder.build()
        }
        WorkManager.getInstance(context)





            .enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 243), ExistingWorkPolicy.REPLACE, workRequest)
    }
}
