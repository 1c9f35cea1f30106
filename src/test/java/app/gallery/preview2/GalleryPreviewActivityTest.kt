/*
 * Checks under Robolectric that the preview route starts GalleryPreviewActivity and how far that
 * activity's setup gets. It also checks that RecycledViewModel.itemsFor hands back the very list
 * objects held by FavoritesStore or the repository. The first test navigates with ARouter from the
 * application context and reads the started intent back from the shadow application. The second
 * builds an in-memory Room database, so the repository's DAO needs no database file name.
 */
package app.gallery.preview2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.GalleryDatabase
import app.event.FavoritesStore
import app.gallery.repository.RecycledViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.cleanup.gallery.repository.GalleryRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryPreviewActivityTest {

    /** The route opens the recycle-bin preview, whose view model stops at the gallery database's hidden name. */
    @Test
    fun routeOpensThePreviewWhichStopsAtTheHiddenDatabaseName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/gallery/preview").navigation(app)
        // nextStartedActivity pops the intent that ARouter passed to startActivity. It is null if
        // navigation started nothing, and the !! on its component would then throw.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GalleryPreviewActivity::class.java.name, intent.component!!.className)
        val failure = runCatching { Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent).setup() }.exceptionOrNull()
        // The message is cut at the first " If", so only its leading sentence is compared. If
        // setup throws nothing, the failure is null and this check fails.
        assertEquals("Cannot build a database with null or empty name.", failure?.message?.substringBefore(" If"))
    }

    /** The "picked" status (a hidden string) gives the recycle-bin page's selection; any other album id gives every record. */
    @Test
    fun itemsForPicksTheSelectionOrTheRecycledRecords() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), GalleryDatabase::class.java).build()
        val repository = GalleryRepository(db.galleryDao())
        val vm = RecycledViewModel.Factory(repository).create(RecycledViewModel::class.java)
        // assertSame checks identity, so the view model must return the store's own list object
        // and not an equal copy.
        assertSame(FavoritesStore.getInstance().records, vm.itemsFor(""))
        assertSame(repository.recycled, vm.itemsFor("album"))
    }
}
