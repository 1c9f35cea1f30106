package app.props.console

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleUnlockTest {

    /** The eighth tap asks for the password; once the unlock flag is stored, a tap opens the console. */
    @Test
    fun eighthTapAsksForThePasswordAndAnUnlockedTapOpensTheConsole() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val task = PasswordDialogTask(activity)
        repeat(7) { task.run() }
        assertNull(task.dialog)
        task.run()
        assertTrue(task.dialog!!.isShowing)

        task.dialog!!.dismiss()
        task.store.encode(task.storageKey, true)
        task.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConsoleFragment && it.isAdded })
    }
}
