/*
 * Suspends the caller for 700 milliseconds, then always returns true.
 */
package app.clean.tasks

import kotlinx.coroutines.delay

class DelayedCleanTask() {
    suspend operator fun invoke(): Boolean {
        delay(700)
        return true
    }
}
