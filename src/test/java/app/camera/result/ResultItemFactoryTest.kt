/*
 * Checks the items createItems builds for an aging photo, and that a change-background photo
 * yields none.
 */
package app.camera.result

import android.graphics.Bitmap
import app.camera.dispatch.GuideType
import app.image.model.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultItemFactoryTest {

    @Test
    fun agingPhotoComesFirstThenTheSamplesFromEightyDownWithTheFirstSamplePicked() {
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val items = ResultItemFactory.createItems(ImageItem(null, photo, "", GuideType.BL))
        // Five items: the photo itself at 0, then samples at 80, 70, 60 and 50, stepping down by
        // ten.
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), items.map { it.timestamp })
        assertSame(photo, items[0].bitmap)
        assertTrue(items[0].snapshot!!.isDiskCache)
        // Only index 1, the first sample, is preloaded; the photo at index 0 is not.
        assertEquals(listOf(false, true, false, false, false), items.map { it.isPreloaded })
        assertTrue(ResultItemFactory.createItems(ImageItem(null, photo, "", GuideType.CHANGE_BG)).isEmpty())
    }
}
