/*
 * Stops an animator and cancels a coroutine job, held in two shared references, whenever a value
 * arrives; the value itself is ignored.
 */
package app.news.scale

import app.media.model.Callback2
import app.toast.animation.BannerPresenter as LifecycleAnimator
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class DualCancelConsumer<T>(
    val first: Ref.ObjectRef<Any?>,
    val second: Ref.ObjectRef<Any?>
) : Callback2<T> {
    /**
     * Either step is skipped while its reference still holds null.
     */
    override fun accept(value: T) {
        (first.element as LifecycleAnimator?)?.stop()
        (second.element as Job?)?.cancel()
    }
}
