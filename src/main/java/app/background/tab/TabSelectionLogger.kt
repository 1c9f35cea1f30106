package app.background.tab

import app.cache.storage.ResultDispatcher
import app.guide.data.AnalyticsTracker
import app.image.gallery.KeyProvider
import com.google.android.material.tabs.TabLayout
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0
import oO0O0Oo.oo0ooOOO.o0oo0OO0.o0oo0o0.oO0oOo0O.o00o0O.o00oo00O_2

class TabSelectionLogger : TabLayout.o000o0o0 {

    override fun o0oo0o0(tab: TabLayout.o00OO?) {
        KeyProvider.EMPTY.logError(
            oOOOoOo0.oOOOoOo0(byteArrayOf(), 83) + tab?.o000o0o0 +
                oOOOoOo0.oOOOoOo0(byteArrayOf(), 161) + tab?.o0oo0o0
        )
        AnalyticsTracker.INSTANCE.trackEventD()
        tab?.let {
            val tabTitle = "" + it.o0oo0o0
            ResultDispatcher.dispatch(
                oOOOoOo0.oOOOoOo0(byteArrayOf(), 160),
                o00oo00O_2.oo0OOoOO(o00oo00O.o00OO(oOOOoOo0.oOOOoOo0(byteArrayOf(), 89), tabTitle))
            )
        }
    }

    override fun oO0oOo0O(tab: TabLayout.o00OO?) {}

    override fun oOOOoOo0(tab: TabLayout.o00OO?) {}
}
