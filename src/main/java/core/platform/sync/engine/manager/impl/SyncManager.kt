package core.platform.sync.engine.manager.impl

import android.content.ContentResolver
import android.content.Context

/** The app's sync switch (the system's automatic sync) and the time of its last update. */
object SyncManager {

    @Volatile
    var lastUpdate: Long = 0L
        private set

    fun isEnabled(context: Context): Boolean = ContentResolver.getMasterSyncAutomatically()

    fun update() {
        lastUpdate = System.currentTimeMillis()
    }
}
