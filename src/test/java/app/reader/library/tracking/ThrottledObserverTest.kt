/*
 * Checks that a ThrottledObserver subclass passes only the first of several quick onChanged calls
 * on to emit, collecting the emitted values in a local list.
 */
package app.reader.library.tracking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThrottledObserverTest {

    @Test
    fun valuesWithinTwoSecondsOfTheLastEmittedOneAreOnlyRecorded() {
        val emitted = mutableListOf<Int>()
        val observer = object : ThrottledObserver<Int>() {
            override fun emit(value: Int) {
                emitted += value
            }
        }
        observer.onChanged(1)
        observer.onChanged(2)
        observer.onChanged(3)
        // Three calls in immediate succession all fall inside one window, so only the first value,
        // 1, reaches emit.
        assertEquals(listOf(1), emitted)
    }
}
