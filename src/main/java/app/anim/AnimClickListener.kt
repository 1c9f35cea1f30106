/*
 * Finishes the fragment's scene on each click of the view.
 */
package app.anim

import android.view.View

class AnimClickListener(private val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.finishScene()
    }
}
