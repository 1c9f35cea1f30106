/*
 * Starts a wobble on the guide's view and launches a coroutine that runs LaunchBlock, keeping the
 * animator and the Job in two shared references.
 */
package app.news.scale

import app.media.model.Callback2
import app.support.ScopeSupport
import app.toast.animation.attachWobble
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LifecycleLaunchConsumer<T>(
    val holderRef: ShowGuideAction,
    val stateA: Ref.ObjectRef<Any?>,
    val stateB: Ref.ObjectRef<Any?>
) : Callback2<T> {
    override fun accept(value: T) {
        stateA.element = attachWobble(holderRef.viewModel.view, holderRef.viewModel.activity.lifecycle)
        // DualCancelConsumer reads its second reference as a Job, so a stored Job there can be
        // cancelled.
        stateB.element = ScopeSupport.scope(holderRef.viewModel.newsScaleViewModel).launch(block = LaunchBlock(this))
    }
}
