package app.storage5

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeLauncher {


    private val scopeLazy = kotlin.lazy { MainScope() }

    // Runs the task on the shared scope; any failure is printed instead of rethrown.
    fun <T> launch(task: suspend () -> T): Job {
        return scopeLazy.value.launch {
            try {
                task()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
