/*
 * Looks up the permission guide by scene id in FeatureFlags and opens it against a Robolectric
 * activity. The open call is expected to throw, and the test then checks that no permission
 * callback is left on PersistedUriAccess.
 */
package app.antivirus.scenes.tasks

import androidx.fragment.app.FragmentActivity
import app.cleaner.dialog.FeatureFlags
import app.storage5.PersistedUriAccess
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideTest {

    /** Scene type 18: opening the card asks for its permission through the storage permission request. */
    @Test
    fun permissionCardAsksThroughTheStorageRequestAndStopsAtItsHiddenAnalyticsName() {
        val guide = FeatureFlags.instance.findGuide(18) as PermissionGuide
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // runCatching keeps the test running past the throw so the exception can be inspected; if
        // the call returned normally, failure would be null and the next assertion would fail.
        val failure = runCatching { guide.checkAndOpen(activity) }.exceptionOrNull()
        assertTrue(failure is NoSuchMethodException)
        assertTrue(failure!!.stackTrace.any { it.className == "app.permission.ui.PermissionHelper" })
        // The failed open must leave PersistedUriAccess.permissionCallback null, so no callback
        // from this guide outlives the attempt.
        assertNull(PersistedUriAccess.permissionCallback)
    }
}
