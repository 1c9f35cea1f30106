package app.cleanup.ui3

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.entity.Record
import app.database.GalleryDatabase
import app.event.FavoritesStore
import app.gallery.repository.RecycledViewModel
import com.cleanup.gallery.repository.GalleryRepository
import cn.ancandroidwak.hxbctsclean.throughParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanupFragmentTest {

    /**
     * A recycle-bin page (held, as its activity does, beside the activity's RecycledViewModel) takes the picked records
     * for its list, then stops at the hidden name of the view method that shows or hides the empty layout.
     */
    @Test
    fun pageTakesItsRecordsThenStopsAtTheHiddenVisibilityCall() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, GalleryDatabase::class.java).build()
        val store = FavoritesStore.getInstance()
        val before = store.records.value
        val record = Record(7L, null, 0L, "", null)
        store.records.value = mutableListOf(record)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        try {
            ViewModelProvider(activity, RecycledViewModel.Factory(GalleryRepository(db.galleryDao())))
                .get(RecycledViewModel::class.java)
            val fragment = CleanupFragment.newInstance("")
            val failure = runCatching {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            }.exceptionOrNull()
            assertTrue(generateSequence(failure) { it.cause }.any { it is NoSuchMethodException })
            assertEquals("", fragment.sourceTag)
            assertEquals(listOf(record), fragment.items)
        } finally {
            store.records.removeObservers(activity)
            store.records.value = before
            db.close()
        }
    }

    /**
     * A tapped record goes to the preview in a bundle, which the system parcels on the way: it comes back whole, and a
     * record with the same page id is the same key in a hash set.
     */
    @Test
    fun aRecordHandedToThePreviewComesBackFromItsParcel() {
        val record = Record(7L, "/sdcard/a.jpg", 5L, "u", null)
        val back = throughParcel(record)!!
        assertEquals(listOf("/sdcard/a.jpg", 5L, "u", null), listOf(back.title, back.addedAt, back.url, back.viewedAt))
        assertEquals(1, hashSetOf(record, Record(7L, "/sdcard/b.jpg", 6L, "u", 1L)).size)
    }
}
