package kotlinx.coroutines

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * Context element that handles exceptions not caught inside a coroutine.
 */
public interface CoroutineExceptionHandler : CoroutineContext.Element {
    public companion object {
        @JvmField
        public val initCode: Int = beginInitCode()

        public fun beginInitCode(): Int = 0
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(context: CoroutineContext, exception: Throwable)

    /**
     * Key of [CoroutineExceptionHandler] in a [CoroutineContext].
     */
    public object Key : CoroutineContext.Key<CoroutineExceptionHandler>
}
