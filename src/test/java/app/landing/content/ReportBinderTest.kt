package app.landing.content

import android.view.View
import app.cleaner.dialog.FeatureFlags
import app.landing.openSceneWithLanding
import app.landing.registerNamedGuide
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportBinderTest {

    /** A tap on a guide of the landing list reports it, which stops at the hidden name of the analytics method, before
     *  the guide opens. */
    @Test
    fun guideTapStopsAtTheHiddenAnalyticsMethodName() {
        registerNamedGuide(951, "Junk", "Clean the junk")
        var opened = 0
        FeatureFlags.getInstance().register(951) { opened++ }
        val activity = openSceneWithLanding(952, listOf(951), content = { ReportFragment() }).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.landing_content) as ReportFragment
        val guide = FeatureFlags.getInstance().findGuide(951)!!
        val failure = runCatching { ReportBinder(LandingListController(page)).onItemClick(View(activity), 0, guide) }
            .exceptionOrNull()
        assertTrue(failure.toString(), failure is NoSuchMethodException)
        assertEquals(0, opened)
    }
}
