/*
 * Calls openSecuritySettings on a bare activity. There it returns false, logs under the EventBus
 * tag and shows an AlertDialog; the test then clicks the dialog's button and expects the dialog to
 * close.
 */
package app.settings.launcher

import android.app.Activity
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.main.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DefaultSettingsLauncherTest {

    @Test
    fun securitySettingsShowTheFailureDialogWhichItsButtonCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertFalse(DefaultSettingsLauncher().openSecuritySettings(activity))
        assertTrue(ShadowLog.getLogsForTag("EventBus").isNotEmpty())
        // The cast fails unless the latest dialog is an AppCompat AlertDialog, and the !! below
        // fails if its layout has no R.id.button.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.button)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
