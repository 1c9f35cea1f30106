package app.news.web

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.media.model.Callback2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsWebActivityTest {

    /** The page's three extra keys are hidden (all empty), so the page type overwrites the address: the page finds no address, closes, and tells its caller. */
    @Test
    fun pageFindsNoAddressUnderTheHiddenKeysAndCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var finished: Boolean? = null
        NewsWebActivity.startActivity(app, "title", "https://example.org/", 2, Callback2 { finished = it })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup()
        assertTrue(controller.get().isFinishing)
        assertEquals("", controller.get().binding.title.text.toString())
        controller.destroy()
        assertEquals(true, finished)
    }
}
