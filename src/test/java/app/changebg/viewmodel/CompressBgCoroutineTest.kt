package app.changebg.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.dispatch.GuideType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompressBgCoroutineTest {

    @Test
    fun theChosenPhotoComesBackTurnedAndEncodedForTheEditor() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val source = File(context.cacheDir, "photo.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(100, 50, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", source)
        val viewModel = ChangeBgEditViewModel()

        CompressBgCoroutine(viewModel, context, source.path, 90, 0)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel._resultState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val item = viewModel._resultState.value!!.content
        // a small photo is not recompressed; turning it a quarter makes it upright
        assertEquals(source.path, item.path)
        assertEquals(50, item.bitmap!!.width)
        assertEquals(100, item.bitmap!!.height)
        assertTrue(item.base64.isNotEmpty())
        assertEquals(GuideType.CHANGE_BG, item.type)
    }
}
