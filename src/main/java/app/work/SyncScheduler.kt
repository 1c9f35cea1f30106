/*
 * Runs as a startup step. It installs a SyncHandler on WorkManagerX, then, only if sync is enabled
 * for the app context, refreshes the sync manager and queues one delayed sync task and one
 * immediate sync task.
 */
package app.work

import app.startup4.StartupInitializer
import app.storage5.AppHolder as AppContextHolder
import core.platform.base.infra.manager.WorkManagerX
import core.platform.base.task.scheduler.TaskScheduler
import core.platform.sync.engine.SyncHandler
import core.platform.sync.engine.manager.impl.SyncManager
import core.platform.sync.engine.manager.impl.tasks.DelayedSyncTask
import core.platform.sync.engine.manager.impl.tasks.ImmediateSyncTask
import java.util.concurrent.TimeUnit

class SyncScheduler : StartupInitializer() {
    override fun runInitialize() {
        // Installed before the enabled check, so the handler is set even when sync is disabled.
        WorkManagerX.Companion.getInstance().handler = SyncHandler()
        val syncManager: SyncManager = SyncManager

        if (syncManager.isEnabled(AppContextHolder.context)) {
            // update runs before either task is scheduled.
            syncManager.update()

            val scheduler = TaskScheduler.Companion
            // 5 seconds becomes 5000 ms. The immediate task gets 0 ms.
            scheduler.schedule(DelayedSyncTask::class.java, TimeUnit.SECONDS.toMillis(5))
            scheduler.schedule(ImmediateSyncTask::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }
}
