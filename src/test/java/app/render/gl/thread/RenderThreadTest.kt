/*
 * Starts a RenderThread with a 100x100 frame, sends it a 100x200 view size, and reads the frame
 * drawer's texture coordinates on the render thread itself. A latch carries the read back to the
 * test thread before the thread is stopped and the crop is compared.
 */
package app.render.gl.thread

import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenderThreadTest {

    @Test
    fun viewSizeMessageCropsTheFrameToTheViewOnTheRenderThread() {
        val thread = RenderThread(ApplicationProvider.getApplicationContext())
        thread.frameDrawer.frameWidth = 100
        thread.frameDrawer.frameHeight = 100
        thread.start()
        thread.sendSize(100, 200)
        val texCoords = FloatArray(8)
        val handled = CountDownLatch(1)
        // Posting to the thread's own handler queues the read behind the size message, so the
        // buffer already reflects the new view size when it is copied.
        thread.handler.post {
            thread.frameDrawer.texCoordBuffer.get(texCoords)
            handled.countDown()
        }
        assertTrue(handled.await(5, TimeUnit.SECONDS))
        // Quitting the looper ends the thread's loop, and join waits for it, so the thread does
        // not outlive the test.
        thread.looper.quit()
        thread.join(5000)
        // a square frame in a view twice as tall: a quarter of the frame's width is cut on each side
        assertArrayEquals(floatArrayOf(0.25f, 0f, 0.75f, 0f, 0.25f, 1f, 0.75f, 1f), texCoords, 1e-6f)
    }
}
