/*
 * Dispatches a click on an entry with flags 1 and token "new" and checks the effects. The entry's
 * marker fields are reset and the given position is published. The dispatcher's whole entry list
 * is saved into the session, and a toast is posted.
 */
package app.h5.nav

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.fragment.session.SessionHolder
import app.model.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NavigationDispatcherTest {

    @Test
    fun entryClickClearsItsMarkerSavesTheEntriesAndToastsWhileItsFeatureIsOff() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val session = SessionHolder()
        val dispatcher = NavigationDispatcher(session)
        val entry = Entry(type = 0, flags = 1, token = "new")
        dispatcher.entries = listOf(entry, Entry(type = 3))
        // Position 2 is passed although the entry is first in the list, so positionData carries
        // the given number, not the list index.
        dispatcher.dispatch(app, 2, entry)

        assertEquals(0, entry.flags)
        assertEquals("", entry.token)
        assertEquals(2, dispatcher.positionData.value)
        // Both entries are saved into the session's pattern, not only the clicked one.
        assertEquals(2, session.lazySession.value.pattern!!.entries.size)
        // no remote config: the activities entry is off, so a toast tells it
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getLatestToast())
    }
}
