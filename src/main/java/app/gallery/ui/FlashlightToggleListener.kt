/*
 * Toggles the torch on click and keeps the button drawable and the fragment's torchEnabled flag in
 * step; when hasPermission is true, it only turns the torch off.
 */
package app.gallery.ui

import android.view.View
import app.R

class FlashlightToggleListener(

    /**
     * Pointer to the [MagnifierFragment].
     */
    @JvmField val fragment: MagnifierFragment

) : View.OnClickListener {

  override fun onClick(v: View?) {
    if (!fragment.hasPermission) {
      if (!fragment.torchEnabled) {
        fragment.binding.btnFlashlight.background = fragment.resources
            .getDrawable(R.drawable.ic_magnifier_shooting_flashlight_sel)
        // When cameraControl is null, the ?. call skips the torch, but the drawable and the flag
        // still change.
        fragment.cameraControl?.enableTorch(true)
        fragment.torchEnabled = true
      } else {
        fragment.binding.btnFlashlight.background = fragment.resources
            .getDrawable(R.drawable.ic_magnifier_shooting_flashlight_not)
        fragment.cameraControl?.enableTorch(false)
        fragment.torchEnabled = false
      }
    } else {
      // This branch leaves torchEnabled as it was.
      fragment.binding.btnFlashlight.background = fragment.resources
          .getDrawable(R.drawable.ic_magnifier_shooting_flashlight_not)
      fragment.cameraControl?.enableTorch(false)
    }
  }
}
