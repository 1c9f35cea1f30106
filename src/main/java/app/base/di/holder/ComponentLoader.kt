package app.base.di.holder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** Runs tasks for a screen once it is started, on the main thread; tasks are dropped when the screen goes away. */
class ComponentLoader(private val owner: LifecycleOwner) {
    fun execute(task: Runnable) {
        owner.lifecycleScope.launchWhenStarted { task.run() }
    }
}
