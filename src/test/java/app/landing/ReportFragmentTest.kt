package app.landing

import android.view.View
import android.widget.TextView
import app.config.url.MenuItem
import app.core.data.prefs.AppPrefs
import app.guide2.GuideOverlay
import app.ui.feature.remote.config.FeatureConfig
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class ReportFragmentTest {

    /** The measured speed (bytes a second) and ping, as the network test leaves them in the scene's record. */
    private fun measured(type: Int, speed: Long, ping: String) =
        MenuItem(type, "Speed", "Tested", "").apply { url = speed.toString(); summary = ping }

    private fun report(type: Int, speed: Long, ids: List<Int>? = null): ReportFragment {
        val activity = openSceneWithLanding(type, ids, measured(type, speed, "35"), header = { ReportFragment() }).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.landing_header) as ReportFragment
    }

    private fun ReportFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The landing header of a measured scene shows the speed, the ping, the time to fetch each size and the score. */
    @Test
    fun reportShowsTheMeasuredSpeedAndItsScore() {
        AppPrefs.putLong("", 0L)
        val page = report(911, 1024)
        // the ping and its unit suffix (a non-empty array, handed on undecoded)
        assertTrue(page.text(R.id.tv_code).startsWith("35"))
        assertEquals("1.0KB", page.text(R.id.tv_total_value))
        assertEquals("1.0KB", page.text(R.id.tv_live_value))
        // 2 MB, 300 MB and 800 MB at 1 KB a second: 34 minutes, 3 days, 9 days
        assertEquals("34", page.text(R.id.tv_primary_info))
        assertEquals("3", page.text(R.id.tv_secondary_info))
        assertEquals("9", page.text(R.id.tv_tertiary_info))
        assertEquals("0", page.text(R.id.tv_score))
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.share_container).visibility)
    }

    /** The score grows piecewise over the speed ranges; the live value keeps the best speed stored so far. */
    @Test
    fun scoreRangesAndTheStoredBestSpeed() {
        AppPrefs.putLong("", 0L)
        assertEquals("10", report(912, 8388608).text(R.id.tv_score))
        assertEquals(8388608L, AppPrefs.getLong("", 0L))
        val slower = report(913, 33554432 + 8388608 * 6)
        assertEquals("30", slower.text(R.id.tv_score))
        assertEquals(83886080L, AppPrefs.getLong("", 0L))
        // A slower test leaves the stored best in place, and the live value shows it
        val slow = report(914, 1024)
        assertEquals("80.0MB", slow.text(R.id.tv_live_value))
        assertEquals("1.0KB", slow.text(R.id.tv_total_value))
        assertEquals(83886080L, AppPrefs.getLong("", 0L))
    }

    /** With the share row switched on it names the scene's first guide; placing its finger guide once the row is laid
     *  out stops at a hidden string (the guide's Lottie file name or the display-metrics method name). */
    @Test
    fun shareRowNamesTheFirstGuideThenStopsAtTheHiddenFingerGuide() {
        registerNamedGuide(915, "Junk", "Clean the junk")
        FeatureConfig.getInstance().enabled = true
        // Lottie's loads run on no thread here
        holdLottieLoads()
        try {
            val controller = openSceneWithLanding(916, listOf(915), measured(916, 1024, "35"), header = { ReportFragment() })
            val failure = runCatching {
                controller.setup()
                val page = controller.get().supportFragmentManager.findFragmentById(R.id.landing_header) as ReportFragment
                page.requireView().findViewById<View>(R.id.tv_share).layout(0, 0, 200, 50)
            }.exceptionOrNull()
            val page = controller.get().supportFragmentManager.findFragmentById(R.id.landing_header) as ReportFragment
            assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.share_container).visibility)
            assertEquals("Clean the junk", page.text(R.id.tv_share))
            var cause = failure
            while (cause != null && cause.stackTrace.none { it.className == GuideOverlay::class.java.name && it.methodName == "show" }) cause = cause.cause
            assertTrue(failure.toString(), cause != null)
        } finally {
            FeatureConfig.getInstance().enabled = false
        }
    }
}
