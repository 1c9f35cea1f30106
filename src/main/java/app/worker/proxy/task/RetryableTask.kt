package app.worker.proxy.task

interface RetryableTask {

	/**
	 * The suspendable task body - do all of your work here.
	 *
	 * @return True if the task was successful, otherwise false.
	 */
	suspend fun execute(): Boolean

	/**
	 * Increases the count of attempts performing the entire task.
	 *
	 * @param increment True to increment attempts, otherwise false
	 * @return The number of attempts
	 */
	fun incrementAttempts(increment: Boolean): Int

	/**
	 * Get the milliseconds to wait before retrying work.
	 *
	 * @return delay in milliseconds
	 */
	fun backoffDelay(attemptCount: Int): Long

	/**
	 * Set the result to true if the task was successful without errors, otherwise false.
	 *
	 * @param result True if the task finished or false if it failed with errors.
	 */
	fun setResult(result: Boolean)

	/** Get the state to determine if we retry or not */
	fun isRetryable(): Boolean
}
