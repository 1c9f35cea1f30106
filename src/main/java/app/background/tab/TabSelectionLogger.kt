/*
 * Handles a tab selection by logging the tab's position and text, recording an analytics event,
 * and then dispatching the selected tab's title in a one-entry map.
 */
package app.background.tab

import app.cache.storage.ResultDispatcher
import app.guide.data.AnalyticsTracker
import app.image.gallery.KeyProvider
import com.google.android.material.tabs.TabLayout
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0

class TabSelectionLogger : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        KeyProvider.EMPTY.logError(
            oOOOoOo0.oOOOoOo0(byteArrayOf(), 83) + tab?.position +
                oOOOoOo0.oOOOoOo0(byteArrayOf(), 161) + tab?.text
        )
        AnalyticsTracker.trackEventD()
        tab?.let {
            // Prefixing an empty string turns the tab text into a String, and a null text becomes
            // "null".
            val tabTitle = "" + it.text
            ResultDispatcher.dispatch(
                oOOOoOo0.oOOOoOo0(byteArrayOf(), 160),
                mapOf(oOOOoOo0.oOOOoOo0(byteArrayOf(), 89) to tabTitle)
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
