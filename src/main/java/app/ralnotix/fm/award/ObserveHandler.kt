/*
 * Subscribes a TextObserver to a live stream of animation events, tied to the dialog's view
 * lifecycle so that updates stop when the view is destroyed.
 */
package app.ralnotix.fm.award

import androidx.lifecycle.MutableLiveData
import app.animation.overlay.event.AnyAnimationEvent as LifecycleEvent

class ObserveHandler(val fragment: RedPacketAwardDialog) : (MutableLiveData<LifecycleEvent>) -> Unit {
    override fun invoke(liveData: MutableLiveData<LifecycleEvent>) {
        liveData.observe(fragment.viewLifecycleOwner, TextObserver<LifecycleEvent>(this))
    }
}
