/*
 * Checks two hand-offs to the main thread. A preload through FontProviderImpl.tryLoad reports its
 * states once the main looper runs. Events that an AbstractSession sends from a worker thread
 * reach setTarget on the main thread.
 */
package ads.dialog.state.notify

import ad.strategy.open.FontProviderImpl
import ads.dialog.view.ActivityClickListener
import android.os.Looper
import app.media.model.ApiResult
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.request.state.TypedArgList
import app.session.remote.AbstractSession
import app.ui.config.ConfigStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MainThreadJobTest {
    /**
     * Shared by both tests; the first test puts it in ConfigStore so that tryLoad can find
     * "h2-preload".
     */
    private val arg = TypedArg("h2-preload", "1", "pool-h2-preload")

    @Test
    fun preloadingASlotRelaysTheLoadOnTheMainThread() {
        ConfigStore.getInstance().pendingCallbacks.value = ApiResult(0, null, TypedArgList(listOf(arg)))
        val states = mutableListOf<FetchState>()
        assertTrue(FontProviderImpl().tryLoad("h2-preload") { states += it.owner })
        // Idling runs the work posted to the main looper, after which the list must be exactly
        // LOADING then SUCCESS.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(FetchState.LOADING, FetchState.SUCCESS), states)
    }

    @Test
    fun eventsSentOffTheMainThreadArriveThereOnceExceptClicks() {
        val seen = mutableListOf<Pair<ActivityClickListener, Boolean>>()
        // An anonymous session whose setTarget records each event together with whether it ran on
        // the main looper; open does nothing and limit and bufferSize are zero.
        val task = object : AbstractSession(RequestEntry("h2-relay"), arg) {
            override fun setTarget(event: ActivityClickListener, data: String) {
                seen += event to (Looper.myLooper() == Looper.getMainLooper())
            }
            override fun open() {}
            override val limit = 0
            override val bufferSize = 0
        }
        // Two LOADING and two CLICKED sends from a worker thread; join makes sure all four sends
        // are done before checking.
        thread {
            repeat(2) { task.send(ActivityClickListener.LOADING); task.send(ActivityClickListener.CLICKED) }
        }.join()
        // Nothing has arrived before the main looper is idled, so delivery is posted rather than
        // direct.
        assertEquals(emptyList<Any>(), seen)
        shadowOf(Looper.getMainLooper()).idle()
        // Of the four sends, LOADING arrives once and CLICKED twice, all on the main thread: the
        // repeated LOADING is dropped while each click passes.
        assertEquals(
            listOf(ActivityClickListener.LOADING, ActivityClickListener.CLICKED, ActivityClickListener.CLICKED).map { it to true },
            seen
        )
    }
}
