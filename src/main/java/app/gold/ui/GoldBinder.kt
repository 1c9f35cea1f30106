/*
 * Acts as a function that, given live data of animation events, attaches a GoldObserver bound to
 * owner's lifecycle, which writes progress values into viewHolder.
 */
package app.gold.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import ui.goldtrack.GoldTrack
import app.animation.overlay.event.AnyAnimationEvent

class GoldBinder(val owner: LifecycleOwner, val viewHolder: GoldTrack, float: Float) :
    Function1<MutableLiveData<AnyAnimationEvent>, Unit> {
    override fun invoke(liveData: MutableLiveData<AnyAnimationEvent>) {
        liveData.observe(owner, GoldObserver<Any?>(this))
    }
}
