package core.platform.sync.engine

import core.platform.sync.engine.manager.impl.SyncManager

/** Does the work of a sync task when it runs: brings the sync state up to date. */
class SyncHandler {
    fun handle(task: String): Boolean {
        if (!SyncManager.isEnabled(app.storage5.AppHolder.context)) return false
        SyncManager.update()
        return true
    }
}
