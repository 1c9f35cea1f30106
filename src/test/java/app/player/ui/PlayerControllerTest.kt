package app.player.ui

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {

    /** play() hands back the event stream, which says BUFFERING while the local file loads; the view waits for
     * READY before it joins the container; pause() and the page's pausing both report PAUSED. */
    @Test
    fun playBuffersBeforeTheViewJoinsAndPausingReportsPaused() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val page = Page()
        val player = PlayerController(activity, page)
        try {
            val container = FrameLayout(activity)
            var handed: MutableLiveData<ChildHostFragment>? = null
            player.play(container, "file:///android_asset/none.mp4") { handed = it }

            assertSame(player.events, handed)
            assertEquals(PlaybackStatus.BUFFERING, player.events.value!!.status)
            assertEquals(0, container.childCount)

            player.pause()
            assertEquals(PlaybackStatus.PAUSED, player.events.value!!.status)

            player.events.value = ChildHostFragment(PlaybackStatus.READY)
            page.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            assertEquals(PlaybackStatus.PAUSED, player.events.value!!.status)
        } finally {
            player.release()
            controller.destroy()
        }
    }

    /** When the page goes, its player is released: it falls back to idle from buffering. */
    @Test
    fun destroyingThePageReleasesThePlayer() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = Page()
        val player = PlayerController(controller.get(), page)
        player.play(FrameLayout(controller.get()), "file:///android_asset/none.mp4") {}
        val exoPlayer = PlayerController::class.java.getDeclaredField("player").apply { isAccessible = true }
            .get(player) as ExoPlayer
        assertEquals(Player.STATE_BUFFERING, exoPlayer.playbackState)
        page.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertEquals(Player.STATE_IDLE, exoPlayer.playbackState)
        controller.destroy()
    }

    /** A resumed page that the test moves through its lifecycle. */
    private class Page : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }
}
