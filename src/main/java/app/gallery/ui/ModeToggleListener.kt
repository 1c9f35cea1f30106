package app.gallery.ui

import androidx.camera.core.CameraSelector as oOOO0o

import android.view.View

class ModeToggleListener(
    private val fragment: MagnifierFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = fragment.mode
        if (current == oOOO0o.DEFAULT_BACK_CAMERA) {
            fragment.mode = oOOO0o.DEFAULT_FRONT_CAMERA
            fragment.cameraActive = true
        } else {
            fragment.mode = oOOO0o.DEFAULT_BACK_CAMERA
            fragment.cameraActive = false
        }
        fragment.startCamera()
    }
}
