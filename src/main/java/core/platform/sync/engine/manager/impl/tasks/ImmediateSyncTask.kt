package core.platform.sync.engine.manager.impl.tasks

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import core.platform.base.infra.manager.WorkManagerX

/** A sync pass run by WorkManager: hands the work to the installed sync handler. */
class ImmediateSyncTask(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val handler = WorkManagerX.getInstance().handler ?: return Result.failure()
        return if (handler.handle(javaClass.name)) Result.success() else Result.failure()
    }
}
