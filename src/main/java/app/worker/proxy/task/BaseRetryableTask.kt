package app.worker.proxy.task

/** Base class for retryable tasks with default implementations */
abstract class BaseRetryableTask : RetryableTask {
	companion object {
		init {
			O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 227)
		}
	}

	// Default implementations
	override fun incrementAttempts(increment: Boolean): Int = 1

	override fun isRetryable(): Boolean = true

	override fun setResult(result: Boolean) = Unit
}
