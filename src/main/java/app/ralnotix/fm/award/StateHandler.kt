/*
 * Singleton callback, handed to StateHolder.withPlatform by ShowAwardClickListener, that logs a
 * separate analytics event for ordinals 1 and 6 and ignores every other state.
 */
package app.ralnotix.fm.award

import app.analytics.core.Analytics
import app.animation.overlay.Platform as OverlayState

object StateHandler : (OverlayState) -> Unit {
    override fun invoke(state: OverlayState) {
        when (state.ordinal) {
            1 -> Analytics.onEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0))
            6 -> Analytics.onEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 97))
            else -> Unit
        }
    }
}
