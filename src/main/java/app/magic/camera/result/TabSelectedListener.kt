package app.magic.camera.result

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.cache.storage.EventBus
import app.image.gallery.KeyProvider
import app.guide.data.AnalyticsTracker
import app.shared.core.util.collection.map.ArrayUtils
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val owner: CameraHomeFragment) : TabLayout.o000o0o0 {

    override fun o0oo0o0(tab: TabLayout.o00OO?) {
        owner.tabIndex = tab?.o000o0o0!!
        KeyProvider.createKey().log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 255) + owner.tabIndex + oOOOoOo0.o0OoOOoO(byteArrayOf(), 2) + tab.o0oo0o0)
        AnalyticsTracker.trackEventD()
        EventBus.dispatch(oOOOoOo0.o0OoOOoO(byteArrayOf(), 162), ArrayUtils.mapOf(Pair(oOOOoOo0.o0OoOOoO(byteArrayOf(), 15), tab.o0oo0o0.toString())))
        owner.setTabSelected(tab, true)
    }

    override fun oO0oOo0O(tab: TabLayout.o00OO?) {
        owner.setTabSelected(tab, false)
    }

    override fun oOOOoOo0(tab: TabLayout.o00OO?) {
    }
}
