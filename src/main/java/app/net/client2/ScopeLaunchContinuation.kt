package app.net.client2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeHelper {
    /** Runs the block in the scope and prints any failure instead of propagating it. */
    fun launch(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launch {
        runCatching { block() }.onFailure { it.printStackTrace() }
    }
}
