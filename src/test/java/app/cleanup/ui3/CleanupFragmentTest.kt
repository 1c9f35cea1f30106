package app.cleanup.ui3

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleRegistry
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanupFragmentTest {

    /**
     * A recycle-bin page (held, as its activity does, beside the activity's RecycledViewModel) takes the picked records
     * for its list, then stops at the hidden name of the view method that shows or hides the empty layout. Its list
     * observer goes with its view.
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
            val model = ViewModelProvider(activity, RecycledViewModel.Factory(GalleryRepository(db.galleryDao())))
                .get(RecycledViewModel::class.java)
            val fragment = CleanupFragment.newInstance("")
            val failure = runCatching {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            }.exceptionOrNull()
            assertTrue(generateSequence(failure) { it.cause }.any { it is NoSuchMethodException })
            assertEquals("", fragment.sourceTag)
            // the list binds to the page's view, which a hidden call of its own stopped before it started: started,
            // the view hands the records on
            val view = fragment.viewLifecycleOwner.lifecycle as LifecycleRegistry
            assertThrows(NoSuchMethodException::class.java) { view.currentState = Lifecycle.State.STARTED }
            assertEquals(listOf(record), fragment.items)
            // the list's observer lives with the page's view, not with the activity
            val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            val bound = (observers.get(model.itemsFor("")) as Iterable<Map.Entry<*, *>>)
                .single { it.key is ListObserver<*> }.value!!
            val owner = bound.javaClass.getDeclaredField("mOwner").apply { isAccessible = true }
            assertSame(fragment.viewLifecycleOwner, owner.get(bound))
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
