package app.quiz.scenes.ui

import android.view.View
import androidx.lifecycle.Observer

class CoolDownVisibilityObserver<T>(private val host: SceneFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val b = o as Boolean?
        // Shows the title while the flag is set; otherwise hides the whole bar once the title is showing
        if (oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.OooOOo(byteArrayOf(), 97, b)) {
            SceneFragment.getBinding(host).search.title.visibility = View.VISIBLE
        } else if (SceneFragment.getBinding(host).search.title.visibility == View.VISIBLE) {
            SceneFragment.getBinding(host).search.root.visibility = View.INVISIBLE
        }
    }
}
