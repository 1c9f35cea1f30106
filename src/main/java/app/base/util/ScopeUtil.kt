/*
 * Launches a block in a coroutine scope obtained from a ViewModel, catching any Throwable it
 * throws so that failures only print a stack trace.
 */
package app.base.util

import androidx.lifecycle.ViewModel
import lib.support.text.decoder.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeUtil {
    fun <T> launchSafely(owner: ViewModel, block: suspend () -> T): Job {
        return StringDecoder.toCoroutineScope(owner).launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
