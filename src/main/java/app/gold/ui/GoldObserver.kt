package app.gold.ui

import androidx.lifecycle.Observer
import animation.lifecycle.BannerPresenter

class GoldObserver<T>(private val owner: GoldBinder) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val it = value as BannerPresenter
        if (it.isVisible == true) {
            owner.viewHolder.myselfGold.text = "${it.goldAmount}"
        }
    }
}
