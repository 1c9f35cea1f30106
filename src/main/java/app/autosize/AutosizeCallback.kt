package app.autosize

import androidx.lifecycle.Observer
import app.startup4.StartupInitializer

/**
 * Waits on [AdaptState.adaptActive]: the first time it turns true, the initialiser's deferred work runs, once.
 */
class AutosizeCallback(private val initializer: StartupInitializer) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (!value) return
        AdaptState.instance.adaptActive.removeObserver(this)
        initializer.runInitialize()
    }
}
