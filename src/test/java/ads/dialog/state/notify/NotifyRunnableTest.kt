package ads.dialog.state.notify

import app.media.model.Callback2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NotifyRunnableTest {

    @Test
    fun runHandsTrueToItsCallbackAndFailsWithoutOne() {
        val received = mutableListOf<Any?>()
        NotifyRunnable(Callback2<Any?> { received.add(it) }).run()
        assertEquals(listOf<Any?>(true), received)
        assertThrows(NullPointerException::class.java) { NotifyRunnable(null).run() }
    }
}
