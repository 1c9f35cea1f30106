package app.gallery.util

import android.Manifest

/** The runtime permissions the magnifier page needs before it starts the camera. */
object CameraPermissions {
    @JvmField
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
}
