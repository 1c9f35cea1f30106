package app.widget.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.text.StringDecoder
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {

    // Scheduling is skipped until this is switched on
    var enabled: Boolean = false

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
