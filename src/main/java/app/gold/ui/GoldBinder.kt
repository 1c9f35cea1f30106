package app.gold.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import ui.goldtrack.GoldTrack

class GoldBinder(val owner: LifecycleOwner, val viewHolder: GoldTrack, float: Float) :
    Function1<MutableLiveData<Any>, Unit> {
    override fun invoke(liveData: MutableLiveData<Any>) {
        liveData.observe(owner, GoldObserver<Any?>(this))
    }
}
