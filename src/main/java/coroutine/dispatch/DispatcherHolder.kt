package coroutine.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that background tasks (loads, file and network work) run on. */
object DispatcherHolder {
    @JvmStatic
    val taskDispatcher: CoroutineDispatcher = Dispatchers.IO
}
