package app.player.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ties a [PlayerController] to its page's lifecycle: the video pauses when the page does. */
class Observer(private val controller: PlayerController) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        controller.pause()
    }
}
