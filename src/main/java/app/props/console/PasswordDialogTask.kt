/*
 * Gates the console behind repeated taps, with each run counting one tap. From the eighth tap on,
 * it opens the console directly if the stored unlock flag is set. Otherwise it shows a password
 * dialog whose listener sets that flag when the code is correct. The dialog is built once and
 * shown again later if it was closed.
 */
package app.props.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.guard.text.codec.strings.StringDecoder

class PasswordDialogTask(val activity: FragmentActivity) : Runnable {
    val storageKey = oOOOoOo0.o0OoOOoO(byteArrayOf(), 194)
    val store: MMKV = MMKV.defaultMMKV()
    val clickThreshold = 8
    var clickCount = 0
    var dialog: AlertDialog? = null

    fun showPasswordFragment() {
        val fragmentManager = activity.supportFragmentManager
        ConsoleFragment().createCardConfig(fragmentManager, StringDecoder.decode(byteArrayOf(), 85))
            .subscribeBy(onNext = {})
    }

    override fun run() {
        // The counter is never reset, so every run after the threshold is reached acts at once.
        clickCount++
        if (clickCount < clickThreshold) {
            return
        }
        // Skips showing any UI on a destroyed activity.
        if (activity.isDestroyed) {
            return
        }
        if (!store.decodeBool(storageKey)) {
            if (dialog == null) {
                val input = EditText(activity)
                input.hint = oOOOoOo0.o0OoOOoO(byteArrayOf(), 39)
                input.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                input.filters = arrayOf(InputFilter.LengthFilter(20))
                dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(StringDecoder.decode(byteArrayOf(), 63))
                    .setView(input)
                    .setPositiveButton(
                        oOOOoOo0.o0OoOOoO(byteArrayOf(), 192),
                        PasswordDialogClickListener(this, input)
                    )
                    .create()
                dialog!!.show()
            } else if (!dialog!!.isShowing) {
                dialog?.show()
            }
        } else {
            showPasswordFragment()
        }
    }
}
