package app.async.core.tasks.util.timing

/** Suspending waits used by the scene steps. */
object SuspendUtils {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
