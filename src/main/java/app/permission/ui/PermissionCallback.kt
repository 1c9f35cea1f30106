/*
 * Turns one permission result into a boolean answer for the caller of
 * PermissionHelper.requestPermission on older Android versions. The result arrives through RxJava
 * as an untyped value. It is cast and checked for two flags in order: the first answers true, the
 * second answers false. Otherwise a PermissionDialogFragment is built and shown on the activity,
 * and the callback is not called on that path. Each branch logs its own action first.
 */
package app.permission.ui

import androidx.fragment.app.FragmentActivity
import app.base.context.AppContext
import app.permission.R
import app.storage4.EventTracker

class PermissionCallback<T>(
    @JvmField val callback: (Boolean) -> Unit,
    @JvmField val activity: FragmentActivity
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        // The cast throws ClassCastException if the stream emits any other type.
        val permission = t as oO0O0Oo.oOOoOoo0.oOOOoOo0.oOOOoOo0
        // This flag is tested first, so a result with both flags set answers true.
        if (permission.o0oo0o0) {
            EventTracker.logAction(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 99),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 100)
            )
            callback.invoke(true)
        } else if (permission.oO0oOo0O) {
            EventTracker.logAction(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 46),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 85)
            )
            callback.invoke(false)
        } else {
            EventTracker.logAction(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 101),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 187)
            )
            val writePermissionText =
                AppContext.resources.getString(R.string.scenes_write_phone_permission)
            val cleanPermissionText =
                AppContext.resources.getString(R.string.scenes_clean_need_permiss)
            // The argument bundle comes from a factory given the clean-permission text, and the
            // two puts below add both texts under their own keys.
            val arguments = oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oOooo00(byteArrayOf(), 230, cleanPermissionText)
            arguments.putString(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 111),
                writePermissionText
            )
            arguments.putString(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 31),
                cleanPermissionText
            )
            val permissionDialogFragment = PermissionDialogFragment()
            permissionDialogFragment.arguments = arguments
            val supportFragmentManager = activity.supportFragmentManager
            val tag = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 92)
            EventTracker.logEvent(
                tag,
                activity.toString()
            )
            // The dialog's click listeners log against message and dereference it with !!, so it
            // must be set before show; here it reuses the tag just logged.
            permissionDialogFragment.message = tag
            permissionDialogFragment.show(
                supportFragmentManager,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 168)
            )
        }
    }
}
