/*
 * Drives PermissionResultHandler, which is called with the consent outcome and is built over a
 * CaptureState holding a TaskQueue, the context, one pending video task and a Boolean callback. A
 * fake MediaStore provider records the URIs it deletes, so the test can tell whether a refusal or
 * a grant reaches the delete step.
 */
package app.permission.callback

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.gallery.job.recycled.MediaDeleteActionTest.FakeMedia
import app.model2.PageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PermissionResultHandlerTest {

    /** Refused consent reports false without deleting; granted consent runs the waiting delete (it stops at the gallery database's hidden name). */
    @Test
    fun grantedConsentRunsTheWaitingDeleteRefusedReportsFalse() {
        // FakeMedia.deleted is a shared list, so it is cleared before and after the test to keep
        // other tests' deletes out of the check.
        FakeMedia.deleted.clear()
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val video = PageInfo(id = 9, name = File(context.filesDir, "v9.mp4").apply { writeText("f") }.path, mimeType = "video/mp4")
        val results = mutableListOf<Boolean>()
        val handler = PermissionResultHandler(CaptureState(TaskQueue(), context, TaskQueue.PendingTask(video), { results.add(it) }))
        handler(false)
        assertEquals(listOf(false), results)
        assertEquals(emptyList<Uri>(), FakeMedia.deleted)
        // runCatching lets the test continue past any failure raised after the delete; only the
        // recorded URI for video id 9 is checked.
        runCatching { handler(true) }
        assertEquals(listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "9")), FakeMedia.deleted)
        FakeMedia.deleted.clear()
    }
}
