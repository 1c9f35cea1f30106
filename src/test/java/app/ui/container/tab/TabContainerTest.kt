/*
 * Tests how TabContainerFragment fills its container from the key its subclass returns from
 * getTabKey. show() registers the settings tab provider and adds a KeyPage for the key to a fresh
 * activity. It then idles the main looper so the child fragment transaction has run. A registered
 * key puts its fragment in fragmentContainer and hides tabContainer. The store key asks
 * DefaultStore's provider for a page once, with method 0. An unknown key leaves tabContainer, the
 * empty view and a non-empty message visible.
 */
package app.ui.container.tab

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.main.tab.page.provider.SettingsTabProvider
import app.databinding.TabContainerBinding
import app.feature.home.tabs.registry.TabRegistry
import app.settings.fragment.SettingsFragment
import app.store3.DefaultStore
import app.store3.Store
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabContainerTest {
    /**
     * Fixes the tab key per instance, since getTabKey is the one input the tests vary.
     */
    class KeyPage(private val key: String) : TabContainerFragment() {
        override fun getTabKey() = key
    }

    private fun show(key: String): KeyPage {
        // The provider is registered before the page is added, so the key lookup can find
        // "settings".
        TabRegistry.getInstance().register(SettingsTabProvider())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = KeyPage(key)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun registeredTabKeyShowsItsPageInTheContainer() {
        val page = show("settings")
        val binding = page.binding as TabContainerBinding
        assertEquals(View.GONE, binding.tabContainer.visibility)
        assertTrue(page.childFragmentManager.findFragmentById(binding.fragmentContainer.id) is SettingsFragment)
    }

    @Test
    fun theStoreKeyTakesItsPageFromDefaultStore() {
        val page = Fragment()
        val asked = mutableListOf<Pair<Int, String>>()
        DefaultStore.getInstance().provider = object : Store {
            override fun fetchItem(method: Int, query: String) = page.also { asked += method to query }
            override fun queryReady(callback: app.media.model.Callback2<Boolean>) = callback.accept(true)
            override fun isAvailable() = true
            override fun isOnline() = true
        }
        // the store key is a hidden string: "" with the stand-in decoders
        val shown = show("")
        // DefaultStore is a shared instance, so the fake provider is cleared once the page is
        // shown.
        DefaultStore.getInstance().provider = null
        // Exactly one fetch must be made, with method 0 and the key as the query.
        assertEquals(listOf(0 to ""), asked)
        assertTrue(shown.childFragmentManager.findFragmentById((shown.binding as TabContainerBinding).fragmentContainer.id) === page)
    }

    @Test
    fun unknownTabKeyShowsTheEmptyViewAndMessage() {
        val binding = show("no-such-tab").binding as TabContainerBinding
        assertEquals(View.VISIBLE, binding.tabContainer.visibility)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertTrue(binding.messageText.text.isNotEmpty())
    }
}
