/*
 * Calls the vendor settings launchers with the application or an activity as context, and reads
 * the next started intent from Robolectric's shadows. For the third launcher it also checks the
 * toast shown before opening.
 */
package app.autostart.vendor

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The vendor launchers start their vendor's settings component (its names are hidden, so empty here). */
@RunWith(RobolectricTestRunner::class)
class VendorSettingsLauncherTest {
    /**
     * The application context is not an activity, so an activity started from it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun autoStartOpensTheVendorComponentInANewTask() {
        assertTrue(VendorSettingsLauncher().openAutoStartSettings(app))
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent.component)
        // Masking with the flag isolates that one bit, so other flags on the intent do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun launcher3ShowsItsTipBeforeOpening() {
        // its intent has no new-task flag: it is opened from an activity
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The launcher reports true here, and the started intent is read from the activity's
        // shadow rather than the application's.
        assertTrue(VendorSettingsLauncher3().openAppSettings(activity))
        assertNotNull(ShadowToast.getLatestToast())
        assertNotNull(shadowOf(activity).nextStartedActivity.component)
    }
}
