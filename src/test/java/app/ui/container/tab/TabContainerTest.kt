package app.ui.container.tab

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.main.tab.page.provider.SettingsTabProvider
import app.databinding.TabContainerBinding
import app.feature.home.tabs.registry.TabRegistry
import app.settings.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabContainerTest {
    class KeyPage(private val key: String) : TabContainerFragment() {
        override fun getTabKey() = key
    }

    private fun show(key: String): KeyPage {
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
    fun unknownTabKeyShowsTheEmptyViewAndMessage() {
        val binding = show("no-such-tab").binding as TabContainerBinding
        assertEquals(View.VISIBLE, binding.tabContainer.visibility)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertTrue(binding.messageText.text.isNotEmpty())
    }
}
