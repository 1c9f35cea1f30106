package app.database

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryDatabaseTest {

    /** The database name is a hidden string ("" here), and Room builds no database without a name. */
    @Test
    fun recycleBinDatabaseStopsAtItsHiddenName() {
        assertThrows(IllegalArgumentException::class.java) { GalleryDatabase.galleryDatabase.galleryDao() }
    }
}
