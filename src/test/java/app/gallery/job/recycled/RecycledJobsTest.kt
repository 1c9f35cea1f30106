package app.gallery.job.recycled

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.data.entity.Record
import app.event.Event
import app.event.EventBus
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecycledJobsTest {

    private fun recycledFile(name: String): File =
        File(ApplicationProvider.getApplicationContext<Context>().filesDir, name).apply { writeText("photo") }

    /** Posted the way the album guide's confirm button posts it: the recycled file is deleted for good. */
    @Test
    fun completelyDeleteJobDeletesTheRecycledFile() {
        val file = recycledFile("gone.jpg")
        EventBus.getInstance().post(CompletelyDeleteJob(Event.Payload(ItemRef(Record(1, file.path, 0, "", 0)).item)))
        val until = System.currentTimeMillis() + 5000
        while (file.exists() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertFalse(file.exists())
    }

    /** An image record is copied back into DCIM; its MediaStore entry then stops at the hidden volume name of the image URI. */
}
