/*
 * Checks MediaScanner's apk handling on plain files in the app cache directory: addEntry deletes
 * the files listed as an entry's children, and parseApkEntry gives null both for a size of zero
 * and for a file that is not a valid archive.
 */
package app.media.scan

import androidx.test.core.app.ApplicationProvider
import app.media.model.MediaItem
import app.media.model.ViewItem
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaScannerTest {

    private val dir = ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir

    @Test
    fun removingAnApkEntryDeletesItsFiles() {
        val apk = File(dir, "old.apk").apply { writeText("not an archive") }
        val entry = ViewItem(8, "old", children = listOf(MediaItem(path = apk.path)))
        assertTrue(MediaScanner().addEntry(entry))
        assertFalse(apk.exists())
    }

    @Test
    fun emptyOrUnreadableApkGivesNoEntry() {
        // Written as text, so neither call gets a readable archive; the first passes size 0, the
        // second the file's real length.
        val apk = File(dir, "broken.apk").apply { writeText("not an archive") }
        assertNull(MediaScanner().parseApkEntry("broken", 0, apk.path))
        assertNull(MediaScanner().parseApkEntry("broken", apk.length(), apk.path))
    }
}
