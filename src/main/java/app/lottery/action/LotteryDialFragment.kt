package app.lottery.action

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.common.lifecycle.LifecycleEvent
import app.base.ui.dialog.Dialogs
import app.lottery.databinding.LotteryFragmentDialBinding
import app.lottery.module.action.ui.adapter.award.LotteryAwardAdapter
import app.lottery.module.action.ui.model.LotteryInfo
import app.seek.state.SeekController
import app.session.ui.SessionViewModel

/**
 * The lucky-draw dial page that LotteryMainActivity adds (through a route whose path is hidden): the wallet, the dial,
 * the prize rows of the day's session ([SessionViewModel]) and the draw button. As the reward server can't be
 * reached, a draw is settled here: it takes one of the session's draws and gives a red packet of its type's gold,
 * within what [SeekController] may still give.
 */
class LotteryDialFragment : Fragment() {
    lateinit var binding: LotteryFragmentDialBinding
    val lotteryViewModel: SessionViewModel by lazy { ViewModelProvider(requireActivity())[SessionViewModel::class.java] }
    val prizeList = mutableListOf<LotteryInfo.PrizeItem>()
    var lotteryResult: LotteryInfo.PrizeItem? = null
    var dialIndex = 0
    /** Each draw's state, and the wallet's gold after a draw. */
    val lotteryState = MutableLiveData<LifecycleEvent>()
    val goldState = MutableLiveData<LifecycleEvent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LotteryFragmentDialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val session = lotteryViewModel.currentItem.value
            ?: lotteryViewModel.buildDefaultSession().also { lotteryViewModel.currentItem.value = it }
        prizeList.clear()
        prizeList.addAll(session.items)
        binding.prizeList.layoutManager = LinearLayoutManager(requireContext())
        binding.prizeList.adapter = LotteryAwardAdapter(prizeList).apply {
            setOnItemChildClickListener(LotteryClickListener(this@LotteryDialFragment))
        }
        binding.residueView.setAutoNum(session.current)
        goldState.observe(viewLifecycleOwner, GoldObserver(this))
        lotteryState.observe(viewLifecycleOwner, StateObserver(this))
        binding.footBinding.confirmButton.setOnClickListener {
            startLottery(prizeList.firstOrNull()?.type ?: 1, SeekController.getInstance().ensureModel().computeDelta())
        }
    }

    /** Exchanges the prize of [type]: it becomes the draw's result. */
    fun requestLottery(type: Int, allowance: Float) {
        lotteryResult = prizeList.firstOrNull { it.type == type }
        startLottery(type, allowance)
    }

    fun startLottery(type: Int, allowance: Float) {
        lotteryState.value = LifecycleEvent.loading()
        val session = lotteryViewModel.currentItem.value
        if (session == null || session.current <= 0 || allowance <= 0f) {
            lotteryState.postValue(LifecycleEvent.error(null))
            return
        }
        session.current--
        binding.residueView.setAutoNum(session.current)
        val gold = minOf(type.toFloat(), allowance)
        val controller = SeekController.getInstance()
        controller.addPosition(gold)
        lotteryState.postValue(LifecycleEvent.success(gold.toString()))
        goldState.postValue(LifecycleEvent.success(controller.getPosition().toString()))
        RewardHandler(this).invoke(type)
    }

    companion object {
        /** Shows the dial with the win, then fades it out; [HideAnimatorListener] draws again when auto-draw is on. */
        fun showWinnerView(fragment: LotteryDialFragment) {
            val dial = fragment.binding.dialImage
            val callback = HideAnimatorListener(fragment)
            dial.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(dial, View.ALPHA, 1f, 0f).apply {
                duration = 600L
                addUpdateListener { callback.update(it.animatedFraction) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) = callback.onAnimationStart(animation)
                    override fun onAnimationEnd(animation: Animator) = callback.onAnimationEnd(animation)
                })
                start()
            }
        }

        fun playSpinSound(fragment: LotteryDialFragment) {
            fragment.binding.dialImage.playSoundEffect(SoundEffectConstants.CLICK)
        }

        fun isAutoLottery(fragment: LotteryDialFragment): Boolean = fragment.binding.residueView.switchView.isChecked

        fun getDialog(fragment: LotteryDialFragment): Dialogs.Dialog = fragment.lotteryViewModel.createDialog()
    }
}
