package core.platform.base.infra.manager

import core.platform.sync.engine.SyncHandler

/** Holds the handler that the scheduled sync tasks hand their work to. */
class WorkManagerX private constructor() {

    var handler: SyncHandler? = null

    companion object {
        private val lazyInstance = lazy { WorkManagerX() }
        fun getInstance(): WorkManagerX = lazyInstance.value
    }
}
