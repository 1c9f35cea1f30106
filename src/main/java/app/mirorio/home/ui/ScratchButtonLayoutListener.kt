/*
 * Resizes the scratch animation to the laid-out size of the view this listener watches, each time
 * that view's layout changes.
 */
package app.mirorio.home.ui

import android.view.View
import app.mirorio.databinding.GameScratchFragmentMirorioBinding

/** Keeps the scratch animation as large as the card button it plays over. */
class ScratchButtonLayoutListener(val fragment: AudioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val anim = (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.scratchAnim
        val params = anim.layoutParams
        // Only a real size change writes the params, because assigning layoutParams asks for
        // another layout pass; a 300×120 button gives the animation 300×120 once, and later passes
        // at that size change nothing.
        if (params.width != right - left || params.height != bottom - top) {
            params.width = right - left
            params.height = bottom - top
            anim.layoutParams = params
        }
    }
}
