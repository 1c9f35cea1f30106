/*
 * Flips the fragment between the back and front camera selectors on each click and restarts the
 * camera. Switching to front sets cameraActive true. Any selector other than back switches to back
 * and sets cameraActive false.
 */
package app.gallery.ui

import androidx.camera.core.CameraSelector

import android.view.View

class ModeToggleListener(
    private val fragment: MagnifierFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = fragment.mode
        if (current == CameraSelector.DEFAULT_BACK_CAMERA) {
            fragment.mode = CameraSelector.DEFAULT_FRONT_CAMERA
            fragment.cameraActive = true
        } else {
            fragment.mode = CameraSelector.DEFAULT_BACK_CAMERA
            fragment.cameraActive = false
        }
        // The restart makes the new selector take effect.
        fragment.startCamera()
    }
}
