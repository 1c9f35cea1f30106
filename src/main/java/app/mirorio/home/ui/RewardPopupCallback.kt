package app.mirorio.home.ui

import com.core.common.dialog.RewardInfo

/** Once the reward popup closes, the card's reward is credited. */
class RewardPopupCallback(val fragment: AudioFragment, val reward: RewardInfo) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.mirorioViewModel().applyReward(reward)
    }
}
