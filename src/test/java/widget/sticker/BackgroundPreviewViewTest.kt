/*
 * Taps the corner icons of a sticker in a BackgroundPreviewView with synthetic touch events.
 * Delete must remove it, flip must mirror it in place, and dragging the zoom icon must notify the
 * listener and scale and turn the sticker about its centre.
 */
package widget.sticker

import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import app.sticker.DrawableSticker
import app.sticker.Sticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A 100x100 sticker centred in a 400x400 view: delete icon at (150,150), flip at (250,150), zoom at (250,250).
@RunWith(RobolectricTestRunner::class)
class BackgroundPreviewViewTest {
    /**
     * layout runs before the sticker is added, so the view already has the 400x400 size it centres
     * the sticker in.
     */
    private val view = BackgroundPreviewView(ApplicationProvider.getApplicationContext()).apply { layout(0, 0, 400, 400) }
    private val sticker = DrawableSticker(GradientDrawable().apply { setSize(100, 100) }).also { view.addStickerAt(it, 1) }

    private fun touch(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * Maps the local point (0,0) through the sticker's matrix, giving where its top-left corner
     * now sits in view coordinates.
     */
    private fun origin() = FloatArray(2).also { sticker.matrix.mapPoints(it) }.toList()

    @Test
    fun deleteIconRemovesTheSticker() {
        touch(MotionEvent.ACTION_DOWN, 150f, 150f)
        assertTrue(view.stickers.isEmpty())
        assertNull(view.currentSticker)
    }

    @Test
    fun flipIconMirrorsTheSticker() {
        touch(MotionEvent.ACTION_DOWN, 250f, 150f)
        assertTrue(sticker.flippedVertically)
        assertEquals(listOf(250f, 150f), origin())
    }

    @Test
    fun zoomIconReportsAndScalesAndRotatesAroundTheCentre() {
        var zoomed: Sticker? = null
        view.setOnStickerOperationListener { zoomed = it }
        touch(MotionEvent.ACTION_DOWN, 250f, 250f)
        touch(MotionEvent.ACTION_MOVE, 100f, 300f) // twice as far from (200,200), turned by 90 degrees
        assertSame(sticker, zoomed)
        val (x, y) = origin()
        // The top-left corner starts 50,50 up-left of (200,200). Doubling gives an offset of
        // (-100,-100), and turning it 90 degrees gives (100,-100), so the corner lands at
        // (300,100).
        assertEquals(300f, x, 0.01f)
        assertEquals(100f, y, 0.01f)
    }
}
