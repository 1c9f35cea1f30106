/*
 * Tests two parts of GalleryViewModel: the photo query, which is expected to end in a
 * ParseException, and insertAds, which mixes banner cells of item type 2 into a list of photos.
 */
package app.changebg.viewmodel

import java.text.ParseException
import kotlinx.coroutines.runBlocking
import app.background.picker.model.BackgroundItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    @Test
    fun thePhotoQueryStopsAtItsHiddenDatePattern() {
        // the date pattern and the date it parses are hidden (empty) strings
        val failure = runCatching { runBlocking { GalleryViewModel().queryImages() } }.exceptionOrNull()
        assertTrue(failure is ParseException)
    }

    @Test
    fun aBannerCellGoesBeforeEveryNinthPhoto() {
        // 20 photos plus two banners make 22 cells, with the banners at indices 9 and 19: nine
        // photos, a banner, nine more, a banner, then the last two.
        val photos = MutableList(20) { BackgroundItem() }
        val cells = GalleryViewModel().insertAds(photos)
        assertEquals(22, cells.size)
        assertEquals(listOf(9, 19), cells.indices.filter { cells[it].itemType == 2 })
    }
}
