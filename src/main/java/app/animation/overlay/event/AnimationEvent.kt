package app.animation.overlay.event

import android.animation.Animator

/**
 * What a lifecycle-aware animator (animation.lifecycle) posts to its state: its start, each progress value,
 * its end, a cancel or a repeat. [EventObserver][app.animation.overlay.EventObserver] reads it.
 */
sealed class AnimationEvent<T : String>(val value: T?, private val source: Animator?) {

    /** The animator of a start or end event. */
    val animator: Animator get() = source!!

    val isStart: Boolean get() = this is Start
    val isProgress: Boolean get() = this is Progress
    val isEnd: Boolean get() = this is End

    class Start(animator: Animator) : AnimationEvent<String>(null, animator)
    class Progress(value: String) : AnimationEvent<String>(value, null)
    class End(animator: Animator) : AnimationEvent<String>(null, animator)
    class Cancel : AnimationEvent<String>(null, null)
    class Repeat : AnimationEvent<String>(null, null)
}

/** Any [AnimationEvent], as the animators' state holds it. */
typealias AnyAnimationEvent = AnimationEvent<*>
