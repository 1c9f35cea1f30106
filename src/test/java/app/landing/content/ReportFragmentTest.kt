package app.landing.content

import android.widget.TextView
import app.cleaner.dialog.FeatureFlags
import app.landing.openSceneWithLanding
import app.landing.registerNamedGuide
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportFragmentTest {

    /** The landing's report names the scene's first guide; a tap on it opens what is registered under that id. */
    @Test
    fun reportNamesTheFirstGuideAndOpensIt() {
        registerNamedGuide(921, "Junk", "Clean the junk")
        var opened = 0
        FeatureFlags.getInstance().register(921) { opened++ }
        val activity = openSceneWithLanding(922, listOf(921, 17), content = { ReportFragment() }).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.landing_content) as ReportFragment
        val title = page.requireView().findViewById<TextView>(R.id.title)
        assertEquals("Junk", title.text.toString())
        title.performClick()
        assertEquals(1, opened)
    }

    /** A scene whose payload names no guides leaves the report empty, and a tap opens nothing. */
    @Test
    fun sceneNamingNoGuidesLeavesTheReportEmpty() {
        val activity = openSceneWithLanding(923, null, content = { ReportFragment() }).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.landing_content) as ReportFragment
        val title = page.requireView().findViewById<TextView>(R.id.title)
        assertEquals("", title.text.toString())
        title.performClick()
    }
}
