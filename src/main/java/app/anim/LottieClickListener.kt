package app.anim

import android.view.View

/** A tap on the scene's animation opens its target and closes the scene. */
class LottieClickListener(private val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ScenesFragment.openTargetAndFinish(fragment)
    }
}
