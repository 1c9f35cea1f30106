/*
 * Schedules and runs RetryableTask implementations through WorkManager, keyed by each task's fully
 * qualified class name. enqueue stores that name both in the input data and as the unique work
 * name. doWork reads the name back, loads the class by reflection, builds it with its no-argument
 * constructor and awaits execute. True maps to success, while false or any thrown exception maps
 * to failure. Once an instance exists, a retryable task schedules itself again from the finally
 * block, so it keeps repeating until isRetryable returns false.
 */
package app.worker.proxy.task

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.media.model.Callback2
import app.autosize.util.log.Logger
import app.storage5.AppCacheSpace
import app.storage5.AppHolder
import app.store3.StoreLabel
import java.util.concurrent.TimeUnit

/**
 * Background worker that loads and runs the [RetryableTask] named in its input data.
 *
 * Tasks are scheduled through the companion object methods.
 */
class ProxyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
	companion object launcher {
		init {
			O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 25)
			oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 203)
		}

		/**
		 * Enqueue a worker with the given constraints
		 *
		 * @param clazz The [RetryableTask] to run
		 * @param delayMillis Delay before running the worker, in milliseconds
		 * @param constraintBuilder Callback that configures the [Constraints]
		 */
		fun <T : RetryableTask> enqueue(
			clazz: Class<T>,
			delayMillis: Long,
			constraintBuilder: Callback2<Constraints.Builder>
		) {
			// Build worker constraints
			val constraints = Constraints.Builder().apply {
				// The caller's callback configures the builder before build, so only the
				// constraints it sets take effect.
				constraintBuilder.accept(this)
			}.build()
			val label = clazz.name
			Logger.info(
				StoreLabel,
				oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 202),
				O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 229) + label +
					O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 8) + delayMillis
			)
			val data = Data.Builder()
				.putString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 156), label)
				.build()
			val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ProxyWorker::class.java).apply {
				setConstraints(constraints)
				setInputData(data)
				setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
				setBackoffCriteria(
					BackoffPolicy.EXPONENTIAL,
					10000L,
					TimeUnit.MILLISECONDS
				)
			}.build()
			// The unique work name is the class name, so with REPLACE a new request for the same
			// class replaces whatever is already enqueued under that name.
			WorkManagerImpl.getInstance(AppHolder.application).enqueueUniqueWork(label, ExistingWorkPolicy.REPLACE, request)
		}

		fun <T : RetryableTask> runNow(clazz: Class<T>) {
			val label = clazz.name
			Logger.info(
				StoreLabel,
				O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 18),
				oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 99) + label
			)

			// Stop the work enqueued under this name
			WorkManagerImpl.getInstance(AppHolder.application).cancelUniqueWork(label)
		}

		fun <T : RetryableTask> schedule(clazz: Class<T>, delay: Long) {
			// Every run booked through schedule waits for a connected network before it starts.
			enqueue(clazz, delay, Callback2 { it.setRequiredNetworkType(NetworkType.CONNECTED) })
		}
	}

	override suspend fun doWork(): Result {
		// Declared outside try so the finally block can tell whether an instance was created;
		// early returns before that point leave it null and skip rescheduling.
		var instance: RetryableTask? = null

		return try {
			// Load the task class specified in input data
			val label = inputData.getString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 156))
			if (label.isNullOrEmpty()) {
				Logger.info(
					StoreLabel,
					O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 116),
					O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 97)
				)
				return Result.failure()
			}
			// An unknown class name throws here, and a class without a usable no-argument
			// constructor throws at newInstance; the catch turns both into failure with no
			// reschedule.
			val taskClass = Class.forName(label)
			if (!RetryableTask::class.java.isAssignableFrom(taskClass)) {
				Logger.info(
					AppCacheSpace.instance,
					O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 127),
					O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 150) + taskClass +
						O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 45)
				)
				return Result.failure()
			}

			// Create a new [RetryableTask] instance
			instance = (taskClass.newInstance() as? RetryableTask) ?: run {
				Logger.info(
					StoreLabel,
					O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 119),
					oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 211)
				)
				return Result.failure()
			}

			// Execute the task and record its result
			val result = instance.execute()
			Logger.info(
				AppCacheSpace.instance,
				oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 169),
				oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 28) + result
			)
			// The task receives its own result before the worker maps true to success and false to
			// failure.
			instance.setResult(result)
			if (result) Result.success() else Result.failure()
		} catch (t: Throwable) {
			t.printStackTrace()
			Result.failure()
		} finally {
			// Reschedule retryable tasks after their backoff delay
			if (instance != null && instance.isRetryable()) {
				// The attempt count from incrementAttempts(true) feeds backoffDelay, and one
				// millisecond is added; with BaseRetryableTask, whose incrementAttempts always
				// returns 1, a backoffDelay(1) of 5000 gives a delay of 5001 ms.
				val delayMillis = instance.run {
					backoffDelay(incrementAttempts(true)) + 1L
				}
				schedule(instance.javaClass, delayMillis)
			}
		}
	}
}
