/*
 * Requests the given runtime permissions for a FragmentActivity through PermissionRequester and
 * passes the caller's Boolean callback to it wrapped in ConsumerAdapter.
 */
package app.image.gallery

import app.permission.request.PermissionRequester
import androidx.fragment.app.FragmentActivity

object ActivityClickListener {
    fun execute(args: FragmentActivity, values: Array<String>, extraValues: Array<String> = emptyArray(), callback: (Boolean) -> Unit) {
        // Going through a set drops duplicate permission names before they become varargs.
        val default = values.toMutableSet()
        PermissionRequester(args)
            .request(*default.toTypedArray())
            .withCallback(
                ConsumerAdapter<Boolean>(callback),
                onPermissionGranted = { },
                onPermissionDenied = { }
            )
    }
}
