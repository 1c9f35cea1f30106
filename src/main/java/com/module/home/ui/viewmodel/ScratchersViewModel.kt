package com.module.home.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cache.storage.WeightedRandomPicker
import app.common.base.BaseViewModel
import app.mirorio.main.common.award.AudioFragment as AwardSlot
import com.core.common.base.MessageEvent
import com.core.common.data.coin.CoinRepository
import com.core.common.dialog.RewardInfo
import com.module.home.model.ScratchRecord

/** The scratch page's state: cards left today, the day's record, and the events of each scratched card. */
class ScratchersViewModel : BaseViewModel() {

    val record = ScratchRecord()
    var remainingTimes = record.remaining
    var scratchCount = 0

    val toastEvent = MutableLiveData<MessageEvent>()
    val cardUsed = MutableLiveData<Boolean>()
    val rewardPopup = MutableLiveData<RewardInfo>()
    val remainingText = MutableLiveData<String>()
    val marqueeMessages = MutableLiveData<List<String>>()
    val rewardDialogValue = MutableLiveData<Float>()
    val bonusDialogValue = MutableLiveData<Float>()
    val prizeDialogValue = MutableLiveData<Float>()

    private val repository = Repository()

    fun repository(): Repository = repository

    /** Credits the reward's coins and opens the award dialog of its slot. */
    fun applyReward(reward: RewardInfo) {
        CoinRepository.getInstance().addCoins(reward.coins)
        when (reward.slot) {
            AwardSlot.FIRST -> rewardDialogValue.setValue(reward.coins)
            AwardSlot.SECOND -> bonusDialogValue.setValue(reward.coins)
            AwardSlot.THIRD -> prizeDialogValue.setValue(reward.coins)
        }
    }

    /** The page's data: its lazy holds the weighted picker of the card rewards. Which rewards and weights it holds is
     *  nowhere, so it is empty. */
    class Repository {
        val rewardPickerLazy: Lazy<Any> = lazy { WeightedRandomPicker<RewardInfo>() }
    }
}
