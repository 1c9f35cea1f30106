/*
 * After the watched view's next layout pass, a still-visible scene fragment has its overlay shown
 * over its content and animation views, and the returned view is stored as its animated view.
 */
package app.anim

import android.view.View
import app.databinding.NfFragmentScenesAminBinding
import lib.ui.ext.dpToPx

/** Attaches the scene's overlay once the animation view is laid out. */
class ActivityHolder(private val fragment: ScenesFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener is removed first, so the overlay is tried only once; a fragment hidden at
        // that pass gets no overlay later.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            val binding: NfFragmentScenesAminBinding = fragment.binding
            fragment.animatedView = fragment.sceneAdapter.showOverlay(
                binding.contentLayout,
                binding.animationView,
                fragment.requireActivity().dpToPx(-10),
                fragment.requireActivity().dpToPx(150),
                130f
            )
        }
    }
}
