/*
 * Checks the code typed into the password dialog when its button is pressed. The expected code is
 * rebuilt on each press from a fixed prefix, today's formatted date and a fixed suffix. A match
 * records the unlock and opens the console.
 */
package app.props.console

import android.content.DialogInterface
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class PasswordDialogClickListener(val dialogTask: PasswordDialogTask, val input: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val code = input.text.toString()
        // The dialog is closed and the field cleared before the check, so a wrong code leaves an
        // empty field for the next try.
        dialog.dismiss()
        input.setText("")
        val format = SimpleDateFormat(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 78),
            Locale.getDefault()
        )
        // The date is part of the code, so the valid code changes whenever the formatted date
        // changes.
        val currentDay: String? = format.format(Date())
        // The fixed parts around the date are stored XOR-masked
        val prefixBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        }
        prefixBytes[0] = (192 xor prefixBytes[0].toInt()).toByte()
        val suffixBytes = byteArrayOf(13)
        suffixBytes[0] = (59 xor suffixBytes[0].toInt()).toByte()
        val validCode = StringBuilder().append(String(prefixBytes)).append(currentDay).append(String(suffixBytes)).toString()
        if (code == validCode) {
            // Storing true under the task's key makes later runs skip the dialog.
            dialogTask.store.encode(dialogTask.storageKey, true)
            dialogTask.showPasswordFragment()
        }
    }
}
