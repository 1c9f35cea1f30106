package app.base.common

import app.animation.overlay.StateHolder

/** Reports that the award ad has loaded: the events that [StateHolder] picks by the current mode and platform. */
object ResultDispatcher {
    @JvmStatic
    fun refresh() = StateHolder.logStateTransition()
}
