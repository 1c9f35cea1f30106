/*
 * Exercises the page behind the magnifier route, an AudioFragment, together with BrightnessSetter,
 * MediaSaveCallback and the gallery-pick result. openPage adds the fragment to a plain
 * FragmentActivity and expects the add to throw, with parseColor somewhere in the cause chain. The
 * fragment still counts as added afterwards, so the later tests work on that partly built page.
 * PickedImages reuses the fake media provider to answer the picked image's query. The shared
 * SettingsStore instance is cleared before and after use, so no value leaks between tests.
 */
package app.gallery.ui

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.widget.TextView
import app.core.store.settings.SettingsStore
import app.gallery.repository.GalleryBucketsTest
import com.alibaba.android.arouter.exception.HandlerException
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MagnifierFragmentTest {

    /** Opens the magnifier route in an activity; its view stops at the seek bars' hidden (empty) colours. */
    private fun openPage(): Pair<FragmentActivity, AudioFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // navigation() without a context returns the routed fragment instance instead of starting
        // anything. The cast fails if the route maps to another type.
        val page = ARouter.getInstance().build("/new_tools/magnifier").navigation() as AudioFragment
        val failure = assertThrows(RuntimeException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        // Walks from the thrown exception through each cause until null. It passes if any frame of
        // any of them is a parseColor call, however the fragment manager wraps it.
        assertTrue(generateSequence<Throwable>(failure) { it.cause }
            .any { t -> t.stackTrace.any { it.methodName == "parseColor" } })
        return activity to page
    }

    @Test
    fun routeOpensThePageWhoseSeekBarsStopAtTheirHiddenColours() {
        val (activity, page) = openPage()
        assertTrue(page.isAdded)
        assertEquals(activity, page.requireActivity())
    }

    @Test
    fun brightnessBarSetsTheWindowBrightnessWithinOneTo255() {
        val (activity, page) = openPage()
        val setter = BrightnessSetter(page)

        // 300 is above the range, so the window brightness is capped at 255/255 = 1 while the page
        // still stores the raw 300.
        setter.onValueChanged(300)
        assertEquals(1f, activity.window.attributes.screenBrightness, 0.001f)
        assertEquals(300, page.brightness)

        // 0 is raised to the floor of 1, which gives 1/255 (about 0.0039), so the window never
        // goes fully dark.
        setter.onValueChanged(0)
        assertEquals(1f / 255, activity.window.attributes.screenBrightness, 0.0001f)

        // Inside the range the progress maps straight to progress/255, so 51 gives 0.2.
        setter.onProgressChanged(51)
        assertEquals(51f / 255, activity.window.attributes.screenBrightness, 0.0001f)
    }

    @Test
    fun aFailedCaptureShowsItsErrorMessage() {
        // A fresh, unattached fragment and a file that is never written are enough, since only the
        // error path runs.
        MediaSaveCallback(AudioFragment(), File("unused.jpg"))
            .onError(ImageCaptureException(ImageCapture.ERROR_FILE_IO, "disk full", null))
        // The toast's custom view is cast to a TextView, and its text must be the exception's
        // message.
        val view = ShadowToast.getLatestToast().view as TextView
        assertEquals("disk full", view.text.toString())
    }

    /** Answers a picked image's query with its file path in each asked column. */
    class PickedImages : GalleryBucketsTest.FakeMedia() {
        /**
         * Fills every requested column with the same path, so the page finds it whatever column it
         * reads. projection must not be null here.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(projection!!.map { "/sdcard/DCIM/picked.jpg" }) }
    }

    /** A photo picked from the gallery leaves its file path in the shared store, then goes on to the hidden edit route. */
    @Test
    fun aPickedPhotoLeavesItsPathForTheNextPage() {
        Robolectric.setupContentProvider(PickedImages::class.java, "picked")
        val (_, page) = openPage()
        // Clearing the singleton means the value read afterwards can only have been stored by this
        // result.
        SettingsStore.instance = null
        val failure = runCatching {
            page.onActivityResult(page.pickImageRequestCode, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/1")))
        }.exceptionOrNull()
        // The call ends in ARouter's HandlerException when the page goes on to its next route,
        // after the path has been stored.
        assertTrue(failure is HandlerException)
        assertEquals("/sdcard/DCIM/picked.jpg", SettingsStore.instance!!.get(""))
        // Clears the store again so later tests start without this path.
        SettingsStore.instance = null
    }
}
