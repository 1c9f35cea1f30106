/*
 * Builds an in-memory GalleryDatabase with main-thread queries allowed, then checks that its
 * galleryDao is a PageDaoImpl and that its first query fails.
 */
package app.cache.dao2

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.GalleryDatabase
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageDaoImplTest {

    @Test
    fun galleryDaoIsThePageDaoAndStopsAtItsHiddenSchema() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), GalleryDatabase::class.java)
            .allowMainThreadQueries().build()
        // Getting the DAO does not open the database; Room opens it on the first query, which is
        // where the failure shows.
        val dao = db.galleryDao()
        assertTrue(dao is PageDaoImpl)
        // opening the database runs the hidden (empty) table DDL before any query
        assertNotNull(runCatching { dao.getAll() }.exceptionOrNull())
    }
}
