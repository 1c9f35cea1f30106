package app.quavilor.fragment.video

import androidx.appcompat.app.AppCompatActivity
import app.core.main.tab.page.provider.VideoTabProvider
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    @Test
    fun videoTabPageStopsAtTheHiddenMethodNameThatShowsItsPlaceholder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the Video tab's provider gets its page from ARouter under "/quavilor/fragment/video"
        val page = VideoTabProvider().getFragments().get() as VideoFragment
        // before looking up its content page it resets the placeholder through a method named by a hidden string
        val e = assertThrows(NoSuchMethodException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(e.stackTrace.any { it.methodName == "resetContainer" })
        assertTrue(page.binding.fragmentContainer.childCount == 0)
    }
}
