package app.player.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ties a [PlayerController] to its page's lifecycle: the video pauses with the page and is released when it goes. */
class Observer(private val controller: PlayerController) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        controller.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        controller.release()
    }
}
