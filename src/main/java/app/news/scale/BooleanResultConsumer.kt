/*
 * Callback that, on each value, stops the banner presenter held in the shared reference, if any.
 */
package app.news.scale

import app.media.model.Callback2
import app.toast.animation.BannerPresenter as TipDialog
import kotlin.jvm.internal.Ref

class BooleanResultConsumer<T>(val ref: Ref.ObjectRef<Any?>) : Callback2<T> {
    override fun accept(value: T) {
        // The cast throws if a non-Boolean arrives, before the presenter is stopped.
        val dismissed = value as Boolean
        (ref.element as TipDialog?)?.stop()
    }
}
