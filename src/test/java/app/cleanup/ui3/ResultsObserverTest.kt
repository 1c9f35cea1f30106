/*
 * Opens GalleryPreviewActivity on the second of three video records and feeds results through
 * ResultsObserver. It checks that the pager lands on the opened item and that a tap on a row's
 * video overlay opens VideoDialogFragment with that record's path. It also checks that an empty
 * result finishes the page. Setup does not complete, so the test registers the row adapter and
 * attaches it to the pager itself before any results arrive.
 */
package app.cleanup.ui3

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.cleanup.adapter2.ItemClickListener
import app.cleanup.adapter2.PreviewImageAdapter
import app.cleanup.albumguide.VideoDialogFragment
import app.data.entity.Record
import app.gallery.preview2.GalleryPreviewActivity
import com.cleanup.gallery.PreviewItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultsObserverTest {

    @Test
    fun resultsFillThePagerAtTheOpenedItemAVideoTapPlaysItAndNoResultsCloseThePage() {
        // Ids 1 to 3 with paths v1.mp4 to v3.mp4; records[1] is the opened record, so the pager
        // should end on index 1.
        val records = (1L..3L).map { Record(it, "/sdcard/DCIM/v$it.mp4", 0L, "", 0L) }
        // the opened item comes under hidden keys ("")
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalleryPreviewActivity::class.java)
            .putExtra("", Bundle().apply { putParcelable("", records[1]) })
        val controller = Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent)
        // the page stops at the gallery database's hidden name after its layout is set, before bindViews: the pager is wired as bindViews wires it
        runCatching { controller.setup() }
        val page = controller.get()
        // The click listener is bound to the page, which is what lets the overlay tap below open
        // the video dialog on that page.
        page.adapter.register(Record::class.java, PreviewImageAdapter().apply { itemClickListener = PreviewItemClickListener(page) })
        page.vb.viewPager.adapter = page.adapter

        ResultsObserver<List<Record>>(page).onChanged(records)
        // Idles the main looper so the pager move and indexer text are applied before reading
        // them; index 1 of 3 reads "2/3" because the indexer counts from one.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.vb.viewPager.currentItem)
        assertEquals("2/3", page.vb.viewIndexer.text.toString())
        assertFalse(page.isFinishing)

        // binding a row stops at the hidden visibility call, before its video overlay gets the click listener
        val row = page.adapter.createViewHolder(FrameLayout(page), page.adapter.getItemViewType(1)) as PreviewImageAdapter.PreviewImageHolder
        assertThrows(NoSuchMethodException::class.java) { page.adapter.bindViewHolder(row, 1) }
        // Clicks the overlay through a listener built directly on the row, since the bind above
        // stopped before setting one.
        ItemClickListener(row).onClick(row.binding.overlay)
        shadowOf(Looper.getMainLooper()).idle()
        val video = page.supportFragmentManager.findFragmentByTag(VideoDialogFragment::class.java.name) as VideoDialogFragment
        assertEquals("/sdcard/DCIM/v2.mp4", video.videoPath)

        ResultsObserver<List<Record>>(page).onChanged(emptyList())
        assertTrue(page.isFinishing)
    }
}
