package app.landing.news

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.landing.content.ReportFragment
import app.landing.openSceneWithLanding
import app.landing.registerNamedGuide
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.exception.HandlerException
import com.app.scenes.model.PageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingNewsFragmentTest {

    /**
     * The news landing, put on the scene host's landing layout, shows the scene's title and lets the guide fill its
     * header and content for the page type it picked; leaving it reports the exit, then stops at the hidden route.
     */
    @Test
    fun newsLandingShowsTheGuidesPagesAndStopsAtTheHiddenBackRoute() {
        registerNamedGuide(941, "Junk", "Clean the junk")
        val activity = openSceneWithLanding(942, listOf(941), header = { Fragment() }, content = { ReportFragment() })
            .setup().get()
        val page = LandingNewsFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.landing_layout, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // with the union and move pages off and the restricted mode off, the news guide page is the one left
        assertEquals(PageType.SceneNewsGuide, page.pageType)
        assertEquals("Speed", page.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
        val content = activity.supportFragmentManager.findFragmentById(R.id.content_container)
        assertTrue(content is ReportFragment)
        assertTrue(content!!.requireView().parent === page.requireView().findViewById<ViewGroup>(R.id.content_container))
        val failure = runCatching { activity.onBackPressedDispatcher.onBackPressed() }.exceptionOrNull()
        assertTrue(failure.toString(), failure is HandlerException)
    }
}
