/*
 * Exercises AbstractSession through an anonymous subclass whose open starts a 1000 ms timer and
 * whose setTarget records each event it receives. Idling the main looper for two seconds lets that
 * timer run out. With no ad attached, the session reports FAILED once. Attaching a NativeMediaAd
 * first keeps the timer silent and moves the ad's state into the RequestEntry. JUnit builds a
 * fresh entry and session for each test.
 */
package app.session.remote

import ads.dialog.view.ActivityClickListener
import ads.dialog.view.NativeMediaAd
import android.os.Looper
import app.mediation.core.ad.AdInfo
import app.request.state.EntryState
import app.request.state.RequestEntry
import app.request.state.TypedArg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AbstractSessionTest {
    /**
     * The attribute map k to v is expected to turn up as the attached ad info's extras.
     */
    private val entry = RequestEntry("slot").apply { attributes = hashMapOf("k" to "v") }
    private val session = object : AbstractSession(entry, TypedArg("n", "t", "v")) {
        val events = mutableListOf<ActivityClickListener>()
        override fun setTarget(event: ActivityClickListener, data: String) { events += event }
        override fun open() = startTimer(1000)
        override val limit = 0
        override val bufferSize = 0
    }

    @Test
    fun sessionWithoutAnAdFailsOnTimeout() {
        session.open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(ActivityClickListener.FAILED), session.events)
    }

    @Test
    fun attachedAdStopsTheTimerAndCarriesItsStateIntoTheRequest() {
        val info = AdInfo("loaded", "response")
        session.open()
        session.attach(NativeMediaAd(TypedArg("n", "t", "v"), info))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<ActivityClickListener>(), session.events)
        assertEquals(EntryState.LOADED, entry.state)
        assertEquals("response", entry.responseInfo)
        assertEquals(mapOf("k" to "v"), info.extras)
        session.close()
        assertNull(session.connection!!.sourceController)
    }
}
