package app.media.query

import androidx.test.core.app.ApplicationProvider
import app.model2.PageInfo
import app.storage5.dcimPath
import cn.ancandroidwak.hxbctsclean.throughParcel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoScannerTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun source(name: String) = File(context.cacheDir, name).apply { writeText("pixels of $name") }

    @Test
    fun registeredVideoIsCopiedIntoDcimThenStopsAtTheHiddenVolume() {
        val from = source("clip.mp4")
        File(dcimPath).mkdirs()
        val error = runCatching { VideoScanner().registerVideo(context, from.path) }.exceptionOrNull()
        assertEquals("pixels of clip.mp4", File(dcimPath + "clip.mp4").readText())
        // the MediaStore volume name is hidden (""), so the insert goes to a uri that no provider serves
        assertTrue(error is IllegalStateException)
    }

    /** A scanned video's page info comes back whole from a parcel, as from an intent's extras. */
    @Test
    fun aVideosPageInfoComesBackFromItsParcel() {
        val info = PageInfo(3L, "content://v/3", "clip.mp4", 9L, "video/mp4", 5L, "/d/clip.mp4", "e", "c", null)
        assertEquals(info, throughParcel(info))
    }
}
