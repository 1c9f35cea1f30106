package app.about.feed

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.storage.AppInitializer
import app.core.base.common.ui.registry.RouteRegistry
import app.download.bridge.Router
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParserException

@RunWith(RobolectricTestRunner::class)
class AboutPageTest {

    @Test
    fun aboutRouteInflatesItsPageAndStopsAtTheHiddenParserFeature() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/open/fragment/about").navigation() as Fragment
        // the page binds its layout, then reads the variant code from the asset config, whose XML parser
        // feature name is hidden, so the parser refuses it
        assertThrows(XmlPullParserException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue((page as AboutFragment).binding.root.findViewById<RecyclerView>(R.id.recycler_view) != null)
    }

    /** Row 3's launcher, with the page's activity in front, hands the app's ids Base64-encoded to the feed route. */
    @Test
    fun feedRowStoresTheEncodedAppIdsForItsRouteAndStopsAtTheHiddenRoutePath() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/open/fragment/about").navigation() as AboutFragment
        // the page stops at its hidden parser feature before its rows show, so the launcher it makes is run directly
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        val saved = RouteRegistry.instance
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        var stop: Throwable? = null
        thread.setUncaughtExceptionHandler { _, e -> stop = e }
        try {
            RouteRegistry.instance = null
            FeedLauncher(page).run()
            shadowOf(Looper.getMainLooper()).idle()
            // the three parameter names, their separator and the registry key are hidden (empty)
            val joined = listOf(AppInitializer.getAppId(), AppInitializer.getProjectId(), AppInitializer.getLsn()).joinToString("") { "=$it" }
            val params = RouteRegistry.instance!!.get("") as Router.RouteParams
            assertEquals(Base64.getEncoder().encodeToString(joined.toByteArray()), params.path)
            // then the router is asked for the feed page by its hidden (empty) path
            assertTrue(stop.toString(), stop is HandlerException)
            assertTrue(stop!!.stackTrace.any { it.className == Router::class.java.name })
        } finally {
            thread.uncaughtExceptionHandler = handler
            RouteRegistry.instance = saved
        }
    }
}
