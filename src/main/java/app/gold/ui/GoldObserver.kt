/*
 * Writes an event's value into viewHolder.myselfGold only when isProgress is set; a null or
 * non-event value makes the cast throw.
 */
package app.gold.ui

import androidx.lifecycle.Observer
import app.animation.overlay.event.AnyAnimationEvent as BannerPresenter

class GoldObserver<T>(private val owner: GoldBinder) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val it = value as BannerPresenter
        if (it.isProgress) {
            owner.viewHolder.myselfGold.text = "${it.value}"
        }
    }
}
