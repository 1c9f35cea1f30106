/*
 * Clicks position 0 through the shared EmptyItemClickListener instance and checks the info-level
 * line it logs under the EventBus tag, read back from Robolectric's ShadowLog.
 */
package app.gallery.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EmptyItemClickListenerTest {

    @Test
    fun anItemClickReportsTheClearAllEventUnderItsHiddenName() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        EmptyItemClickListener.INSTANCE.onItemClick(RecyclerView(context), View(context), 0)
        // last() takes the newest entry for the tag and throws if the click logged nothing under
        // it.
        val log = ShadowLog.getLogsForTag("EventBus").last()
        assertEquals(Log.INFO, log.type)
        assertEquals("", log.msg)
    }
}
