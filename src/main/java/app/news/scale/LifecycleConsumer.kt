/*
 * When a value arrives, attaches a wobble to the holder's anchor view, tied to the activity
 * lifecycle, stores the result in a shared reference, then dispatches an event.
 */
package app.news.scale

import app.cache.storage.ResultDispatcher
import app.media.model.Callback2
import app.support.ScopeSupport
import app.toast.animation.attachWobble
import kotlin.jvm.internal.Ref

class LifecycleConsumer<T>(
    val holder: ShowSecondaryGuideAction,
    val state: Ref.ObjectRef<Any?>
) : Callback2<T> {
    override fun accept(value: T) {
        // Keeping the result in the shared reference lets another consumer that holds it stop it
        // later.
        state.element = attachWobble(holder.viewModel.anchorView, holder.viewModel.activity.lifecycle)
        ResultDispatcher.dispatch(ScopeSupport.decode(byteArrayOf(), 130))
    }
}
