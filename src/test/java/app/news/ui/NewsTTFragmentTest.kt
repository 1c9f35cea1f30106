package app.news.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.client.feature.news.R
import app.client.feature.news.databinding.ItemBinding
import app.sdk.bootstrap.SdkBootstrap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTTFragmentTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java)

    @Before
    fun resetSdk() {
        SdkBootstrap.retryCount.set(0)
        SdkBootstrap.initResult.value = false
    }

    @After
    fun closeHost() {
        host.destroy()
    }

    private fun show(page: NewsTTFragment): ItemBinding {
        val activity = host.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page.binding as ItemBinding
    }

    /** No one is signed in, so no key is fetched (and none was cached); the SDK's settings name is hidden, so its start fails, is retried, and stops after three tries. */
    @Test
    fun feedPageStartsTheSdkWhichFailsOnItsHiddenSettingsNameThreeTimes() {
        val page = NewsTTFragment()
        val binding = show(page)
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        assertEquals(false, SdkBootstrap.initResult.value)
        assertEquals(3, SdkBootstrap.retryCount.get())
        assertNull((page.viewModel as NewsTTViewModel).cacheKey)
        assertNull(page.childFragmentManager.findFragmentById(R.id.container_layout))
    }

    /** Once the SDK is up, the page hides its empty view and embeds the SDK's tabbed news feed. */
    @Test
    fun readySdkEmbedsTheNewsFeed() {
        SdkBootstrap.initResult.value = true
        val page = NewsTTFragment()
        val binding = show(page)
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals(0, SdkBootstrap.retryCount.get())
        assertNotNull(page.childFragmentManager.findFragmentById(R.id.container_layout))
    }
}
