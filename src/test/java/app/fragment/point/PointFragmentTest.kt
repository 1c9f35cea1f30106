/*
 * Opens PointFragment through its ARouter route in a FragmentActivity whose LocationManager shadow
 * sets whether location is on. Each test waits in awaitCount for the count text before looking at
 * the list. One test taps the first row's button and expects neither a started activity nor an
 * extra fragment. The other turns location off and reloads through RefreshHandler with a grant,
 * then with a refusal, which should show a toast.
 */
package app.fragment.point

import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.item.CleanupItemAdapter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Each test switches location on or off through this shadow before the page builds its list.
     */
    private val locations = shadowOf(activity.getSystemService(LocationManager::class.java))

    private fun open(): PointFragment {
        val page = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /** The list is read off the main thread; waits until the page shows [count] points. */
    private fun awaitCount(page: PointFragment, count: String) {
        // Polls for up to five seconds, draining the main looper and sleeping 5 ms on each pass.
        // If the count never matches, the final assert reports the last text shown.
        val end = System.currentTimeMillis() + 5000
        while (page.binding.countView.text.toString() != count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(count, page.binding.countView.text.toString())
    }

    @Test
    fun routeOpensThePointsListAndTheFixTapStopsAtTheHiddenTypeKeys() {
        locations.setLocationEnabled(true)
        val page = open()
        // location is on; the location permission's name is hidden, so it always counts as missing
        awaitCount(page, "1")
        val list = page.binding.recyclerView
        assertEquals(1, list.itemDecorationCount)
        // Measuring and laying out the RecyclerView at 1080×1920 creates its view holders;
        // findViewHolderForAdapterPosition returns null without them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as CleanupItemAdapter.ItemHolder
        row.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // every type key is hidden (""), so the point meets the first branch, which does nothing
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun grantedPermissionsReloadTheListAndRefusalShowsAToast() {
        locations.setLocationEnabled(true)
        val page = open()
        awaitCount(page, "1")
        locations.setLocationEnabled(false)
        // With location now off, the granted reload lists a second point, so the count goes from 1
        // to 2.
        RefreshHandler(page, arrayOf()).invoke(true)
        awaitCount(page, "2")
        assertEquals(2, (page.binding.recyclerView.adapter as RecyclerView.Adapter<*>).itemCount)

        // A refusal reloads nothing; it only posts a toast, which idle() lets run.
        RefreshHandler(page, arrayOf()).invoke(false)
        shadowOf(Looper.getMainLooper()).idle()
        // the refusal's text is hidden
        assertEquals("", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
