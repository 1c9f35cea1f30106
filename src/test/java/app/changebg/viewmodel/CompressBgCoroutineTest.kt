/*
 * Checks, under Robolectric, the image preparation that CompressBgCoroutine runs for the
 * background editor. The helper writes a generated PNG into the app cache and starts the coroutine
 * on a fresh ChangeBgEditViewModel. It then polls the view model's result state while draining the
 * main looper. The tests inspect the returned ImageItem: its path, the size of its turned bitmap,
 * its Base64 text and its guide type.
 */
package app.changebg.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.dispatch.GuideType
import app.image.model.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompressBgCoroutineTest {

    /**
     * Returns the content of the first non-null result. The loop idles the main looper because the
     * result may be posted there, and it gives up after ten seconds, in which case the final !!
     * throws NullPointerException.
     */
    private fun compress(image: java.awt.image.BufferedImage, angle: Int, flag: Int): ImageItem {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The file name is fixed, so each call overwrites the same cache file, which lets the
        // first test compare the item path with its own File for photo.png.
        val source = File(context.cacheDir, "photo.png")
        javax.imageio.ImageIO.write(image, "png", source)
        val viewModel = ChangeBgEditViewModel()

        CompressBgCoroutine(viewModel, context, source.path, angle, flag)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel._resultState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel._resultState.value!!.content
    }

    @Test
    fun theChosenPhotoComesBackTurnedAndEncodedForTheEditor() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val source = File(context.cacheDir, "photo.png")
        // The image is 100 wide and 50 high, with angle 90 and flag 0. The asserts expect 50 by
        // 100 back, with the sides swapped by the quarter turn.
        val item = compress(java.awt.image.BufferedImage(100, 50, java.awt.image.BufferedImage.TYPE_INT_ARGB), 90, 0)
        // a small photo is not recompressed; turning it a quarter makes it upright
        assertEquals(source.path, item.path)
        assertEquals(50, item.bitmap!!.width)
        assertEquals(100, item.bitmap!!.height)
        assertTrue(item.base64.isNotEmpty())
        assertEquals(GuideType.CHANGE_BG, item.type)
    }

    @Test
    fun aLargePhotoIsScaledDownWhole() {
        // 2500 by 1000 with flag 1 is expected back as 2000 by 800: the long side comes down to
        // 2000, a factor of 0.8 that also takes 1000 to 800.
        val image = java.awt.image.BufferedImage(2500, 1000, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val bitmap = compress(image, 0, 1).bitmap!!
        assertEquals(2000, bitmap.width)
        assertEquals(800, bitmap.height)
        // drawn from the whole photo, not from its top-left part
        assertEquals(2500, shadowOf(bitmap).createdFromWidth)
        assertEquals(1000, shadowOf(bitmap).createdFromHeight)
    }
}
