/*
 * Checks and requests the app's access, choosing the mechanism by Android version. On R and later
 * it relies on a persisted URI read permission. If that is already held, the caller gets true at
 * once. Otherwise the callback is parked in PersistedUriAccess.permissionCallback and an ARouter
 * route is opened with the given string, so the answer arrives only when something invokes that
 * stored wrapper. On older versions with a FragmentActivity, it runs an RxJava permission request
 * whose result PermissionCallback interprets. hasPhonePermission applies the same version split
 * for checks that make no request.
 */
package app.permission.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.storage4.EventTracker
import app.storage5.BoolCallbackWrapper
import app.storage5.PersistedUriAccess
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import oO0O0Oo.oOOoOoo0.oOOOoOo0.oOOO0oo
import java.util.function.Consumer

object PermissionHelper {
    @SuppressLint("NewApi")
    @JvmStatic
    fun requestPermission(context: Context, str: String, callback: Consumer<Boolean>) {
        EventTracker.logEvent(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 232),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 63)
        )
        // Below R, a context that is not a FragmentActivity matches neither branch and the
        // callback is never called.
        if (PersistedUriAccess.isAndroidR()) {
            if (PersistedUriAccess.hasPersistedReadPermission(context)) {
                callback.accept(true)
                return
            }
            // Wraps the caller's consumer so that each result routed through PersistedUriAccess
            // also logs an action after it is delivered.
            val booleanCallback: (Boolean) -> Unit = { granted ->
                callback.accept(granted)
                EventTracker.logAction(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 99),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 29)
                )
            }

            if (PersistedUriAccess.hasPersistedReadPermission(context)) {
                booleanCallback.invoke(true)
                return
            }
            // A single property holds the callback, so a second request made before the first is
            // answered replaces the earlier callback.
            PersistedUriAccess.permissionCallback = BoolCallbackWrapper(booleanCallback)
            // navigation() starts the route without a result listener; the answer comes back only
            // through the stored callback, and str travels unchanged as a string extra.
            ARouter.getInstance()
                .build(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 169))
                .withString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 136), str)
                .navigation()
        } else if (context is FragmentActivity) {
            // Unlike the R path, results here go straight to the caller with no extra logging.
            val finalResultHandler: (Boolean) -> Unit = { granted ->
                callback.accept(granted)
            }
            // If access is already granted, the answer is true and no activity is logged and no
            // request is started.
            if (hasPhonePermission(context)) {
                finalResultHandler.invoke(true)
            } else {
                val activity: FragmentActivity = context
                // This object is built from the activity and handed, with the permission list, to
                // the transformer that turns the trigger emission into a permission result.
                val consumer = oOOO0oo(activity)
                val activityName = activity.toString()
                EventTracker.logEvent(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 203),
                    activityName
                )
                val permissions = arrayOf<String>()
                val trigger = oOOO0oo.oO0oOo0O
                // Runs the permission request and hands each result to PermissionCallback
                ObservableJust<Any>(trigger)
                    .compose(oO0O0Oo.oOOoOoo0.oOOOoOo0.o000o0o0(consumer, permissions))
                    .subscribe(
                        PermissionCallback<Any>(finalResultHandler, activity),
                        io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                    )
            }
        }
    }

    @JvmStatic
    fun hasPhonePermission(context: Context): Boolean {
        // On R and later, this is the same check requestPermission makes first, so true here means
        // a request would answer true immediately.
        return if (PersistedUriAccess.isAndroidR()) {
            PersistedUriAccess.hasPersistedReadPermission(context)
        } else {
            // Older versions use the standard runtime permission check for a single permission
            // string.
            ContextCompat.checkSelfPermission(
                context,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 206)
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
