/*
 * Loads the network-check detail page through its ARouter path and attaches it to a fresh activity
 * twice: once with no arguments and once with a one-item device list. Without arguments, the list
 * gets a LinearLayoutManager and no adapter. With devices, attaching throws NoSuchMethodException.
 */
package app.scenes

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.url.KeyValuePair
import app.scenes.networkcheck.detail.NetworkCheckDetailFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkCheckDetailFragmentTest {

    /**
     * Each call builds a new page and a new activity. The arguments are set before the commit so
     * they are in place when the view is created, and because commitNow is synchronous, failures
     * during view setup surface from this call.
     */
    private fun show(arguments: Bundle?): NetworkCheckDetailFragment {
        val page = ARouter.getInstance().build("/scenes/fragment/wifi_device_detail").navigation() as Fragment
        page.arguments = arguments
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The cast checks that the route yields this fragment class.
        return page as NetworkCheckDetailFragment
    }

    @Test
    fun detailPageBindsItsListAndStopsAtTheHiddenAdapterGetter() {
        // requireView succeeds here because commitNow has already created the view.
        val list = show(null).requireView().findViewById<RecyclerView>(cn.ancandroidwak.hxbctsclean.R.id.recycler_view)
        assertTrue(list.layoutManager is LinearLayoutManager)
        assertNull(list.adapter)
        // with devices handed in (under the hidden key ""), the page asks the list for its adapter by a hidden method name
        val devices = Bundle().apply { putParcelableArrayList("", arrayListOf(KeyValuePair("ip", "192.168.1.2"))) }
        // Only the arguments differ from the first call, so the exception comes from the
        // device-list path.
        assertThrows(NoSuchMethodException::class.java) { show(devices) }
    }
}
