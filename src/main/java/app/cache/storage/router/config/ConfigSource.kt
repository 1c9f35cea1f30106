package app.cache.storage.router.config

import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service that holds the lock-screen receiver's watcher (found by its ARouter path). */
interface ConfigSource : IProvider {
    val lockReceiverWatcher: Watcher

    /** Starts watching the screen-lock broadcasts. */
    interface Watcher {
        fun start()
    }
}
