/*
 * Checks WallpaperDetailActivity in two steps. First, its ARouter path must resolve to the
 * activity class. Second, creating it from an intent carrying a two-element parcelable list must
 * fill imageList before create fails with a NoSuchMethodException, thrown directly or as a cause.
 */
package app.wallpaper

import android.content.Intent
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import app.wallpaper.detail.WallpaperDetailActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailActivityTest {

    @Test
    fun detailPageIsRoutedReadsItsExtrasAndStopsAtTheHiddenWindowCall() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/wallpaper/detail/main").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, started.component!!.className)

        // the extras' keys are hidden: the decoder gives "" for both, so the list stands where the position is looked for
        val intent = Intent(app, WallpaperDetailActivity::class.java)
            .putParcelableArrayListExtra("", arrayListOf<Parcelable>(Intent("a"), Intent("b")))
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent)
        // create is wrapped so the test keeps the controller after the failure, and get still
        // returns the partly created activity.
        val failure = runCatching { controller.create() }.exceptionOrNull()
        // Only the list's size is checked, so any Parcelable elements serve.
        assertEquals(2, controller.get().imageList.size)
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
    }
}
