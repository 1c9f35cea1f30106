/*
 * Reacts to tab changes on the camera home screen. Selecting a tab stores its position on the
 * owner, writes a log line, calls AnalyticsTracker, dispatches an EventBus event carrying the tab
 * text, and restyles the tab. Unselecting only restyles it.
 */
package app.magic.camera.result

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.cache.storage.EventBus
import app.image.gallery.KeyProvider
import app.guide.data.AnalyticsTracker
import app.shared.core.util.collection.map.ArrayUtils
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val owner: CameraHomeFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The !! throws if a null tab arrives, so none of the later steps run.
        owner.tabIndex = tab?.position!!
        KeyProvider.createKey().log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 255) + owner.tabIndex + oOOOoOo0.o0OoOOoO(byteArrayOf(), 2) + tab.text)
        AnalyticsTracker.trackEventD()
        EventBus.dispatch(oOOOoOo0.o0OoOOoO(byteArrayOf(), 162), ArrayUtils.mapOf(Pair(oOOOoOo0.o0OoOOoO(byteArrayOf(), 15), tab.text.toString())))
        owner.updateTabView(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        owner.updateTabView(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
