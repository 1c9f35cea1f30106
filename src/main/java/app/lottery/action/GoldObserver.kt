/*
 * Updates the wallet's gold only on successful LifecycleEvents. The value string is parsed as a
 * float, and null or unparseable text gives 0.
 */
package app.lottery.action

import androidx.lifecycle.Observer
import app.base.common.lifecycle.LifecycleEvent

class GoldObserver<T>(val owner: LotteryDialFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as LifecycleEvent).isSuccess()) {
            owner.binding.walletView.setUserGold(value.value?.toFloatOrNull() ?: 0f)
        }
    }
}
