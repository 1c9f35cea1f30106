/*
 * The permissions set by request are checked only when withCallback runs. Those already granted
 * are skipped, and if none are missing the result is true at once. Otherwise an invisible
 * RequestFragment is added to the activity; it asks for the missing permissions, passes the
 * outcome to the same handler and then removes itself.
 */
package app.permission.request

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Asks for runtime permissions through a headless fragment and tells the caller whether all of them were granted
 * (stands for the rxpermissions library, which no registry serves).
 */
class PermissionRequester(private val activity: FragmentActivity) {

    private var permissions: Array<out String> = emptyArray()

    /**
     * request must be called first: with no permissions set, nothing is missing and withCallback
     * reports true.
     */
    fun request(vararg permissions: String): PermissionRequester {
        this.permissions = permissions
        return this
    }

    fun withCallback(callback: Consumer<Boolean>, onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        // The granted or denied hook runs before callback gets the same value.
        val deliver: (Boolean) -> Unit = { granted ->
            if (granted) onPermissionGranted() else onPermissionDenied()
            callback.accept(granted)
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            deliver(true)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.onResult = deliver
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: ((Boolean) -> Unit)? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // onResult is only set in code, so it is null once the fragment has been recreated;
            // the fragment then removes itself without asking.
            if (onResult == null) finish() else requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == REQUEST_CODE) {
                // An empty result, as when the request is interrupted, counts as denied.
                onResult?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
                finish()
            }
        }

        private fun finish() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private companion object {
            const val REQUEST_CODE = 0x5D
        }
    }

    private companion object {
        const val TAG = "PermissionRequester"
    }
}
