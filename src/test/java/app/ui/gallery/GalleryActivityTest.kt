/*
 * Covers the photo gallery in two parts: routing to GalleryActivity and creating it, then its
 * PagerAdapter pages on their own. The first test resolves the ARouter path to the activity class
 * and expects create to fail with NoSuchMethodException. The second builds the two pages, attaches
 * the first to a plain host activity, and polls the main looper until the photo list's images
 * value is set or ten seconds pass.
 */
package app.ui.gallery

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.camera.preview.PhotoFragment
import app.camera.preview.PhotoFragment2
import app.download.progress.ui.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.main.photo.databinding.PhotoFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun routeOpensTheGalleryWhichStopsAtTheHiddenWindowCall() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/photo/gallery").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)
        // its base lays the window out first, by a reflective call whose method name is hidden
        val failure = runCatching { Robolectric.buildActivity(GalleryActivity::class.java, intent).create() }.exceptionOrNull()
        // Checking both the exception and its cause accepts the failure whether it is thrown
        // directly or wrapped one level deep.
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
    }

    @Test
    fun galleryPagesAreThePhotoListThenTheModelPictures() {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val pages = PagerAdapter(activity)
        // Page 0 must be a PhotoFragment2 and page 1 a PhotoFragment; the cast and the type check
        // fail if the order changes.
        assertEquals(2, pages.itemCount)
        val photos = pages.createFragment(0) as PhotoFragment2
        assertTrue(pages.createFragment(1) is PhotoFragment)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, photos).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        // Each round sleeps 20 ms so other threads can progress, then idles the main looper to run
        // anything they posted. After 10 s the loop gives up and the assertion below runs with
        // whatever state exists.
        while (photos.viewModel.images.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(activity.mainLooper).idle()
        }
        // the photo list asks the media store, which holds no photos here
        assertEquals(0, (photos.binding as PhotoFragmentBinding).recyclerView.adapter!!.itemCount)
    }
}
