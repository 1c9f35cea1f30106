/*
 * Stateless tab helpers. One finds a TabLayout tab from the type of its TabItem. Another announces
 * a tab switch to receivers in the same process through LocalBroadcastManager. A third looks up a
 * remotely configured tab by its type string.
 */
package app.main.tabs

import android.content.Context
import android.content.Intent
import app.log.Log2
import app.ui.tabs.model.TabItem
import app.remote.config.ConfigRepository
import app.sdk.core.remote.net.model.AwardDialog as TabConfig
import com.google.android.material.tabs.TabLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object TabUtils {

    init {
        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 70)
    }

    fun findTabByType(
        tabLayout: TabLayout,
        itemList: List<TabItem>,
        type: Int
    ): TabLayout.Tab? {
        // The list position is used as the tab position, so both must be in the same order; with
        // duplicate types the first one wins.
        val index = itemList.indexOfFirst { it.getType() == type }
        if (index < 0) {
            Log2.logDebug(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 153),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 32) + type
            )
            return null
        }
        // getTabAt gives null when the index is past the tab count, e.g. type found at index 4 but
        // only 3 tabs present.
        return tabLayout.getTabAt(index)
    }

    fun broadcastTabChange(
        context: Context,
        tabIndex: Int,
        userInteraction: Boolean
    ) {
        val tag = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 214)
        val builder = StringBuilder()
        oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oO0o0OO(byteArrayOf(), 175, builder, tabIndex)
        Log2.logDebug(
            tag,
            builder.append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 34))
                .append(userInteraction).toString()
        )
        // Receivers registered with this LocalBroadcastManager get the tab index and whether the
        // user caused the switch.
        val intent = Intent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 195))
            .putExtra(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 8), tabIndex)
            .putExtra(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 64), userInteraction)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Checks the first to fourth configured tabs in that order and returns the first whose type
     * equals name; null if the config, cConfig or a match is missing.
     */
    fun findTabByName(name: String): TabConfig.TabInfo? {
        return listOf(
            ConfigRepository.getRemoteConfig()?.cConfig?.firstTab,
            ConfigRepository.getRemoteConfig()?.cConfig?.secondTab,
            ConfigRepository.getRemoteConfig()?.cConfig?.thirdTab,
            ConfigRepository.getRemoteConfig()?.cConfig?.fourthTab,
        ).firstOrNull { it?.type == name }
    }
}
