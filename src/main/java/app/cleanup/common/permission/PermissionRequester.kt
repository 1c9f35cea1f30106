/*
 * Checks the storage access first and, if it is already granted, calls onResult at once on the
 * caller's thread. Otherwise it adds a headless RequestFragment. In onCreate the fragment opens
 * either the all-files-access settings screen or the runtime permission dialog. The matching
 * result callback reports the outcome once through deliver, and the fragment then removes itself.
 */
package app.cleanup.common.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cleanup.core.util.StoragePermissions
import java.util.function.Consumer

/**
 * Asks for the storage permission (on Android 11+ all-files access in the system settings) through a headless
 * fragment and tells the caller whether it was granted.
 */
object PermissionRequester {
    private const val TAG = "PermissionRequester"

    @JvmStatic
    fun request(activity: FragmentActivity, permission: String, onResult: Consumer<Boolean>) {
        // On Android 11 and later the permission argument is ignored and only all-files access
        // counts. Before that, an empty permission is treated as not granted.
        val granted = if (StoragePermissions.useAllFilesAccess()) StoragePermissions.hasAllFilesAccess(activity)
        else permission.isNotEmpty() && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            onResult.accept(true)
            return
        }
        val fragment = RequestFragment()
        fragment.permission = permission
        fragment.onResult = onResult
        // Uses commitAllowingStateLoss so the request can start even after the activity saved its
        // state, at the cost that this add can be lost.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var permission: String = ""
        var onResult: Consumer<Boolean>? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The fields are not saved, so a fragment that the system recreates has no callback
            // and removes itself without asking.
            if (onResult == null) {
                finish()
            } else if (StoragePermissions.useAllFilesAccess()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    .setData(Uri.parse("package:" + requireContext().packageName))
                startActivityForResult(intent, REQUEST_CODE)
            } else {
                requestPermissions(arrayOf(permission), REQUEST_CODE)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST_CODE) {
                // The resultCode is not used. The grant is read back from the system after
                // returning from settings.
                deliver(StoragePermissions.hasAllFilesAccess(requireContext()))
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == REQUEST_CODE) {
                // An empty result array, as when the request is interrupted, counts as denied.
                deliver(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            }
        }

        private fun deliver(granted: Boolean) {
            onResult?.accept(granted)
            finish()
        }

        private fun finish() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private companion object {
            /**
             * Both request paths use this code, and it is the only request code the two result
             * callbacks accept.
             */
            const val REQUEST_CODE = 0x5C
        }
    }
}
