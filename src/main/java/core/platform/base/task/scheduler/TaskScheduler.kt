package core.platform.base.task.scheduler

import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.storage5.AppHolder
import java.util.concurrent.TimeUnit

/** Puts a task (a worker class) in WorkManager's queue, once per class, after a delay. */
class TaskScheduler {
    companion object {
        fun schedule(task: Class<out ListenableWorker>, delayMillis: Long) {
            val request = OneTimeWorkRequest.Builder(task)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .addTag(task.name)
                .build()
            WorkManager.getInstance(AppHolder.context)
                .enqueueUniqueWork(task.name, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
