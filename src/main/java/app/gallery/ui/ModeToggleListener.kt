package app.gallery.ui

import O00ooo0O.o000o0o0.o0oo0o0.oOOO0o

import android.view.View

class ModeToggleListener(
    private val fragment: MagnifierFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = fragment.mode
        if (current == oOOO0o.oO0oOo0O) {
            fragment.mode = oOOO0o.o0oo0o0
            fragment.cameraActive = true
        } else {
            fragment.mode = oOOO0o.oO0oOo0O
            fragment.cameraActive = false
        }
        fragment.startCamera()
    }
}
