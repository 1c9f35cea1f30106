/*
 * Checks in Robolectric that the document cleanup page, once attached to a bare activity, builds a
 * pager with three tabs, and that running one of its filter tasks throws before the view model's
 * flags get any value.
 */
package app.selection.ui

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentCleanupTest {

    @Test
    fun pageSetsUpItsThreeTabsAndItsFiltersStopAtHiddenNames() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = DocumentTabsFragment()
        // Attaching throws, yet the binding is already built far enough for the pager's adapter
        // count to be read afterwards.
        assertThrows(NoSuchMethodException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertEquals(3, page.binding.viewPager.adapter!!.count)
        // a dropdown filter tracks its choice under a hidden event name before it sets its flag
        assertThrows(NoSuchMethodException::class.java) { SetState16Task(page).invoke() }
        assertNull(page.viewModel.flags.value)
    }
}
