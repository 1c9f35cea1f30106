/*
 * Forwards animation events from LiveData to an overlay. A progress value notifies the listener
 * and moves the overlay's image between its start and end bounds, an end event detaches the image
 * from its container, and a start event only notifies.
 */
package app.animation.overlay

import androidx.lifecycle.Observer
import app.animation.overlay.event.AnimationEvent
import app.common.logging.LogHelper

class EventObserver<T>(private val overlay: OverlayAction) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        // The cast throws for null or for any value that is not an AnimationEvent.
        val animationEvent = event as AnimationEvent<*>
        val progress = animationEvent.value
        // Flags are checked in the order progress, end, start, so only the first one set is
        // handled.
        if (animationEvent.isProgress) {
            if (progress != null) {
                // A failure in the listener or the bounds update is logged with its message, so
                // one bad frame does not stop later events.
                try {
                    overlay.listener?.update(progress.toFloat())
                    TransitionAnimator.interpolateBounds(overlay.imageView, overlay.startPos, overlay.endPos, progress.toFloat())
                } catch (e: Exception) {
                    LogHelper.tag(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 48))
                        .log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 31) + e.message)
                }
            }
        } else if (animationEvent.isEnd) {
            // The image is removed before the end callback runs, so the listener sees it already
            // detached.
            overlay.container.removeView(overlay.imageView)
            overlay.listener?.onAnimationEnd(animationEvent.animator)
        } else if (animationEvent.isStart) {
            overlay.listener?.onAnimationStart(animationEvent.animator)
        }
    }
}
