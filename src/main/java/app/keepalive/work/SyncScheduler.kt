/*
 * Enqueues one delayed AliveWorker2 run as unique work named after the worker class, and formats
 * calendar times as text.
 */
package app.keepalive.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.storage5.AppHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Schedules the next keep-alive step: one AliveWorker2 run after the given delay, replacing a pending one. */
object SyncScheduler {

    @JvmStatic
    fun scheduleOneTime(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(AliveWorker2::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .addTag(AliveWorker2::class.java.name)
            .build()
        // REPLACE under a fixed unique name means each call cancels any pending run, so at most
        // one stays queued; for example, a call with 60 and then a call with 30 leave only the
        // 30-second run.
        WorkManager.getInstance(AppHolder.context)
            .enqueueUniqueWork(AliveWorker2::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
}
