/*
 * Activity-scoped view model for VideoFragment that adds only a static initializer to
 * EventViewModel.
 */
package app.quavilor.fragment.video

import app.ui.base.vm.EventViewModel

class VideoViewModel : EventViewModel() {
    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 85)
        }
    }
}
