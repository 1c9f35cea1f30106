package app.core.main.tab

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Knows whether the main screen (and so its tabs) is in the foreground. */
class TabLifecycleWatcher private constructor() : DefaultLifecycleObserver {
    @Volatile
    var isForeground = false
        private set

    override fun onResume(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isForeground = false
    }

    companion object {
        val instance by lazy { TabLifecycleWatcher() }
    }
}
