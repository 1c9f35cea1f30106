package app.news.scale

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.widget.clock.feature.time.ClockWidget
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsScaleFragmentTest {

    @Test
    fun newsRouteShowsTheClockAndNewsContentPageThenStopsAtTheHiddenConfigKey() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/quavilor/fragment/news").navigation(activity) as NewsScaleFragment
        // the guide check reads the remote config, whose holder decodes its hidden key in place and can't load
        val e = assertThrows(LinkageError::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(e.stackTrace.any { it.methodName == "hasPendingAd" })
        val clock = ViewModelProvider(activity).get(ClockWidget::class.java)
        assertEquals(clock.hourText.value.toString(), page.binding.titleView.text.toString())
        // the news module's content page takes the content frame: the fallback is hidden
        assertEquals(View.GONE, page.binding.bannerLayout.visibility)
        assertTrue(page.childFragmentManager.fragments.single() is app.news.fragment.NewsFragment)
    }

    @Test
    fun firstGuideTipStopsAtTheHiddenMetricsMethodName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val icon = ImageView(activity).also { activity.setContentView(it) }
        icon.layout(0, 0, 40, 40)
        val viewModel = ViewModelProvider(activity).get(NewsScaleViewModel::class.java)
        var stop: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> stop = e }
        // the entry the news page registers as guide 4: once the icon has a size, the tip is built
        assertTrue(LaunchOnClickAction(viewModel, icon, activity).invoke())
        shadowOf(Looper.getMainLooper()).idle()
        thread.uncaughtExceptionHandler = handler
        // its 8 dp offset asks Resources for the display metrics through a hidden method name
        assertTrue(stop is NoSuchMethodException)
        assertTrue(stop!!.stackTrace.any { it.className == ShowGuideAction::class.java.name })
        assertEquals(null, viewModel.dialog)
    }
}
