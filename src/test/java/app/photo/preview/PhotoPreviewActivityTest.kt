/*
 * Navigates to /photo/preview through ARouter, takes the started intent from the application
 * shadow and builds PhotoPreviewActivity from it, so the routed intent is exercised rather than a
 * hand-built one. The test checks three things: the flag written to PrefsStore during create, the
 * HandlerException thrown in postCreate, and the transparent status bar set by then.
 */
package app.photo.preview

import android.app.Application
import android.content.Intent
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.image.gallery.PrefsStore
import com.alibaba.android.arouter.exception.HandlerException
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
class PhotoPreviewActivityTest {

    @Test
    fun previewRouteMarksTheFlagGoesFullWindowAndStopsAtTheHiddenFragmentRoute() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/photo/preview").navigation(app)
        // nextStartedActivity pops the intent ARouter started; it is null if navigation started
        // nothing, and component!! would then throw.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(PhotoPreviewActivity::class.java, started).create()
        // the flag's key is hidden (""): it is stored under that key
        assertTrue(PrefsStore.getInstance().mmkv.decodeBool("", false))
        // the hosted fragment's route is hidden (""): ARouter refuses an empty path
        assertThrows(HandlerException::class.java) { controller.postCreate(null) }
        assertEquals(Color.TRANSPARENT, controller.get().window.statusBarColor)
    }
}
