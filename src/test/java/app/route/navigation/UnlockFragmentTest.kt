package app.route.navigation

import androidx.fragment.app.FragmentActivity
import app.main.ui.databinding.AdapterHost
import app.media.model.Callback2
import app.request.state.FetchState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {

    /** In its host the page asks the slot loader for its ad (none installed: unavailable); its close button closes the host. */
    @Test
    fun pageReportsTheSlotStateAndItsCloseButtonClosesTheHost() {
        val states = mutableListOf<FetchState>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = UnlockFragment.create("", Callback2 { states.add(it) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(listOf(FetchState.UNAVAILABLE), states)
        (page.binding() as AdapterHost).closeButton.performClick()
        assertEquals(FetchState.CLOSED, states.last())
        assertTrue(activity.isFinishing)
    }
}
