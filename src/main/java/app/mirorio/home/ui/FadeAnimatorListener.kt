/*
 * Animation callback for the home fragment. When an animation starts, it hides the effect image
 * and clicks the action button if sound is enabled.
 */
package app.mirorio.home.ui

import android.animation.Animator
import android.widget.ImageView
import app.animation.overlay.AnimationCallback
import app.mirorio.main.ui.databinding.FragmentHomeBinding

class FadeAnimatorListener(val manager: HomeFragment) : AnimationCallback {
    override fun onAnimationEnd(animetor: Animator?) {

    }

    override fun onAnimationStart(animetor: Animator?) {
        // The binding is cast to FragmentHomeBinding on each call, so any other binding type
        // throws ClassCastException.
        val effectImage = (manager.binding as FragmentHomeBinding).contentLayout.effectImage
        effectImage.visibility = ImageView.INVISIBLE
        if (manager.soundEnabled) {
            (manager.binding as FragmentHomeBinding).contentLayout.actionButton.performClick()
        }
    }

    override fun update(offset: Float) {

    }
}
