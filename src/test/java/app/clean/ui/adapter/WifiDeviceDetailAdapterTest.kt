/*
 * Binds one KeyValuePair through WifiDeviceDetailAdapter inside a MultiTypeAdapter and checks that
 * the row's title shows the pair's value.
 */
package app.clean.ui.adapter

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.url.KeyValuePair
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiDeviceDetailAdapterTest {

    @Test
    fun deviceRowShowsTheDeviceValue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the network-check detail page stops at its hidden getAdapter method name: the list is registered as the page registers it
        val rows = MultiTypeAdapter().apply {
            register(KeyValuePair::class, WifiDeviceDetailAdapter())
            items = listOf(KeyValuePair("ip", "192.168.1.2"))
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = rows }
        activity.setContentView(list)
        // Idling the main looper runs the pending layout, so position 0 has a bound holder.
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0) as WifiDeviceDetailAdapter.WifiDeviceDetailHolder
        assertEquals("192.168.1.2", row.binding.title.text.toString())
    }
}
