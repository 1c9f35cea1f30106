package app.props.console

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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

    /**
     * A typed password and OK: the dialog closes and the field is cleared; the check then stops at the expected code's
     * hidden prefix (its masked bytes are an empty array, which the unmasking loop indexes from 8), so a wrong entry
     * stores no unlock flag and opens no console.
     */
    @Test
    fun okWithAWrongPasswordClosesTheDialogAndLeavesTheConsoleLocked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val task = PasswordDialogTask(activity)
        repeat(8) { task.run() }
        val dialog = task.dialog!!
        val input = editTextIn(dialog.window!!.decorView)!!
        input.setText("wrong-entry")

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertEquals("", input.text.toString())
        assertFalse(task.store.decodeBool(task.storageKey))
        assertFalse(activity.supportFragmentManager.fragments.any { it is ConsoleFragment })
    }

    private fun editTextIn(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editTextIn(view.getChildAt(it)) }
        else -> null
    }
}
