package app.ui.home

import androidx.appcompat.app.AppCompatActivity
import app.core.main.tab.page.provider.HomeTabProvider
import app.ui.home.databinding.impl.HomeMenuBindingImpl
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun homeTabPageStopsAtItsBindingWhoseRootTagIsHidden() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the Home tab's page, reached through its route "/v_cl/fragment/home"
        val page = HomeTabProvider().getFragments().get() as HomeFragment
        // the home mapper wants the root tag to be its hidden (empty) string; a root so tagged is not bound,
        // so the binding's scroll view stays null
        val e = assertThrows(NullPointerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(e.stackTrace.any { it.className == HomeMenuBindingImpl::class.java.name })
    }
}
