/*
 * Forwards coroutine exceptions that were not caught to the platform's thread handlers. From API
 * 28 on, it calls the current thread's uncaught exception handler. Before that, it looks up
 * Thread.getUncaughtExceptionPreHandler by reflection and calls the handler that method returns.
 * The lookup result is cached in a volatile field that starts out holding this object, which marks
 * it as not yet looked up.
 */
package kotlinx.coroutines.android

import android.os.Build
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@Keep
class AndroidExceptionPreHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    @Volatile
    private var _preHandler: Any? = this

    private fun preHandler(): Method? {
        // Any value other than this object is a cached lookup, which may be a Method or null.
        _preHandler.let { if (it !== this) return it as Method? }

        return try {
            // The method is kept only if it is public and static; otherwise null is cached and no
            // pre-handler is used.
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
            }
        } catch (e: Throwable) {
            // No usable pre-handler on this platform
            null
        }.also { _preHandler = it }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val currentThread = Thread.currentThread()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later the platform handler is called directly, with no reflection.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        } else {
            val preHandler = preHandler()
            // The method is static, so it is invoked with a null receiver. A missing method, or a
            // result that is not a handler, returns without reporting anything.
            val uncaughtExceptionHandler =
                preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler
                    ?: return
            uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }
    }
}
