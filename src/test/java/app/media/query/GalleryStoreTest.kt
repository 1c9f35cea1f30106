package app.media.query

import androidx.test.core.app.ApplicationProvider
import app.storage5.dcimPath
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryStoreTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun source(name: String) = File(context.cacheDir, name).apply { writeText("pixels of $name") }

    @Test
    fun savedImageIsCopiedIntoDcimThenStopsAtTheHiddenVolume() {
        val from = source("shot.jpg")
        File(dcimPath).mkdirs()
        val error = runCatching { GalleryStore().saveToGallery(context, from.path) }.exceptionOrNull()
        // the separator between DCIM and the name is a hidden string (""), so the copy lies beside DCIM
        assertEquals("pixels of shot.jpg", File(dcimPath + "shot.jpg").readText())
        // the MediaStore volume name is hidden (""), so the insert goes to a uri that no provider serves
        assertTrue(error is IllegalStateException)
    }
}
