/*
 * Runs a scratch-card screen. A tap on the scratch button is throttled and sends a request, whose
 * result goes to RequestResultHandler. While the Lottie scratch animation plays, its listener
 * keeps the button disabled; when it ends, the listener spends one remaining try, picks a weighted
 * random reward and uploads the record as JSON. The fragment shares an activity-scoped
 * ScratchersViewModel, and initView observes its LiveData fields to start the marquee and open
 * popups and dialogs. refreshCoins animates the coin icon from the previous balance to the current
 * one and plays a sound. Every step casts getBinding() to GameScratchFragmentMirorioBinding, so it
 * only works once the binding is created.
 */
package app.mirorio.home.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.mirorio.R
import app.mirorio.databinding.GameScratchFragmentMirorioBinding
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import app.cache.storage.EventBus
import app.cache.storage.WeightedRandomPicker
import com.base.crypt.StringCipher
import app.common.delegate.createLazy as lazyInstance
import app.base.core.common.di.holder.AppComponentHolder as BaseApp
import com.base.lib.net.api.ApiProvider
import com.base.lib.net.request.RequestConfig
import com.base.lib.net.request.RequestObservable
import com.base.lib.common.util.log.Logger
import com.core.common.base.BaseBindingFragment
import app.common.base.BaseViewModel
import com.core.common.base.MessageEvent
import app.animation.overlay.CoinFlyAnimator
import com.core.common.data.coin.CoinRepository
import app.award.dialog.GiftBigDialogFragment as BonusDialog
import app.award.dialog.AwardDialogHelper as DialogHelper
import app.award.dialog.RedPacketSuccessFragment as PrizeDialog
import app.award.dialog.LotteryRedPacketFragment as RewardDialog
import com.core.common.dialog.RewardInfo
import com.core.common.ext.setPressAnimation
import com.core.common.popup.PopupLauncher
import app.ui.marquee.MarqueeStartRunnable
import app.animation.overlay.DateUtils as DateHelper
import com.core.common.widget.GoldSoundPlayer
import com.core.common.widget.Page
import com.core.common.widget.PageTracker
import com.core.common.widget.WidgetOptions
import com.core.common.widget.animator.AnimatorStyle
import com.core.common.widget.animator.AudioAnimator
import com.core.common.widget.animator.FirstAudioAnimator
import com.core.common.widget.animator.FourthAudioAnimator
import com.core.common.widget.animator.SecondAudioAnimator
import com.core.common.widget.animator.ThirdAudioAnimator
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.module.home.model.ScratchRecord
import com.module.home.ui.viewmodel.ScratchersViewModel
import com.module.home.ui.viewmodel.UploadErrorConsumer
import com.module.home.ui.viewmodel.UploadResultConsumer
import app.toolbar.CommonHeaderToolbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * ARouter registers this fragment under this path, so it can be looked up by the path string.
 */
@Route(path = "/mirorio/pages/home")
class AudioFragment : BaseBindingFragment() {

    /**
     * Built on first access by AudioFragmentFactory, which returns a new default WidgetOptions.
     */
    val widgetOptionsLazy: Lazy<WidgetOptions> = lazyInstance(AudioFragmentFactory)
    /**
     * Scoped to requireActivity(), so fragments in the same activity share one
     * ScratchersViewModel. The first access needs the fragment attached, or requireActivity throws
     * IllegalStateException.
     */
    val viewModelLazy: Lazy<ScratchersViewModel> = lazyInstance {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchersViewModel::class.java)
    }
    /**
     * Created on the first dialogHelper() call, with this fragment passed in.
     */
    val dialogHelperLazy: Lazy<DialogHelper> = lazyInstance { DialogHelper(this) }

    /**
     * Coin balance from the previous refreshCoins call, used as the start value of the next count
     * animation. For example, on the first call it is 0.0, so a balance of 120.5 animates from 0.0
     * to 120.5.
     */
    var lastCoins = 0.0F
    /**
     * Null until initView sets it; while null, refreshCoins skips the coin animation.
     */
    var audioAnimator: AudioAnimator? = null
    /**
     * Mirrors the checked state of autoSwitch, written by the switch listener in initView.
     */
    var autoScratch = false

    /**
     * Attached to scratchAnim. Start disables the scratch button, and end re-enables it, applies
     * the outcome and rewinds the animation.
     */
    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            val button: ImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
            button.isEnabled = true
            val viewModel = mirorioViewModel()
            // The decrement runs before the check. At 1 the count becomes 0 and the card is still
            // used. At 0 it becomes -1, and only the toast event is posted.
            if (--viewModel.remainingTimes < 0) {
                viewModel.toastEvent.setValue(MessageEvent(StringCipher.decode(byteArrayOf(), 76)))
            } else {
                viewModel.scratchCount++
                viewModel.cardUsed.setValue(true)
                // The picker value is cast to WeightedRandomPicker and its pick() result to
                // RewardInfo; any other type throws ClassCastException.
                val reward = (viewModel.repository().rewardPickerLazy.value as WeightedRandomPicker<*>)
                    .pick() as RewardInfo
                // Every fourth card goes through the reward popup, the others are credited directly.
                if (viewModel.scratchCount % 4 == 0) {
                    // With scratchCount at 4 or 8, the reward goes to rewardPopup, which the
                    // observer in initView turns into a PopupLauncher popup.
                    viewModel.rewardPopup.setValue(reward)
                } else {
                    // Counts such as 1, 2 or 3 credit the reward at once through applyReward.
                    viewModel.applyReward(reward)
                }
                // Copies the new count into the record before it is serialized, so the upload
                // carries the updated remaining value.
                viewModel.record.remaining = viewModel.remainingTimes
                viewModel.remainingText.setValue(oOOOoOo0.o0OoOOoO(byteArrayOf(), 26) + viewModel.remainingTimes + "")
                viewModel.repository()
                // Sent as the first argument of upload, together with the record JSON.
                val key = StringCipher.decode(byteArrayOf(), 221)
                val record = viewModel.record
                // A record dated on a different day is logged and reset before serialization, so
                // the upload sends the reset state rather than the old day's values.
                if (DateHelper.isDifferentDay(record.date)) {
                    Logger.tag(StringCipher.decode(byteArrayOf(), 32)).info(
                        oOOOoOo0.o0OoOOoO(byteArrayOf(), 113)
                                + ScratchRecord::class.java.simpleName
                                + StringCipher.decode(byteArrayOf(), 252)
                    )
                    // Logs the stored record date next to the current time in milliseconds.
                    Logger.tag(StringCipher.decode(byteArrayOf(), 32)).info(
                        StringCipher.decode(byteArrayOf(), 135) + record.date
                                + oOOOoOo0.o0OoOOoO(byteArrayOf(), 184)
                                + System.currentTimeMillis()
                                + StringCipher.decode(byteArrayOf(), 124)
                    )
                    record.reset()
                }
                // Uses the app component's Gson to turn the whole record into the upload body.
                val json = BaseApp.baseAppComponent.gson().toJson(record)
                val api = ApiProvider.get()
                // The upload runs on the io scheduler and delivers on the main thread. Errors go
                // to UploadErrorConsumer, which holds the view model, and the subscription is
                // handed to the view model through addDisposable.
                viewModel.addDisposable(
                    api.upload(key, json).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UploadResultConsumer, UploadErrorConsumer(viewModel))
                )
            }
            (getBinding() as GameScratchFragmentMirorioBinding).content.scratchAnim.cancelAnimation()
            // Runs on both branches: setting progress to 0 rewinds to the first frame, so the next
            // scratch plays from the start.
            val animationView: LottieAnimationView = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchAnim
            animationView.progress = 0.0F
        }

        // Blocks further scratches until onAnimationEnd re-enables the button.
        override fun onAnimationStart(animator: Animator) {
            val button: ImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
            button.isEnabled = false
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
    }

    /**
     * Connects the binding, the view-model observers, the animator and the click stream, then
     * shows the current coin balance.
     */
    override fun initView() {
        EventBus.post(StringCipher.decode(byteArrayOf(), 181))
        val content = (getBinding() as GameScratchFragmentMirorioBinding).content
        // Gives the content layout's binding expressions the shared view model.
        content.setViewModel(mirorioViewModel())
        mirorioViewModel().marqueeMessages.observe(this, Observer { messages ->
            val marqueeView: MarqueeView = (getBinding() as GameScratchFragmentMirorioBinding).content.marqueeView
            // Starts the marquee with its configured in and out animations.
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            // An empty list leaves the marquee as it was.
            if (!messages.isEmpty()) {
                marqueeView.setMessages(messages)
                // Posting queues the start on the view's message queue, so it runs after
                // setMessages has returned.
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        })
        mirorioViewModel().cardUsed.observe(this, lazyCompanion)
        mirorioViewModel().rewardPopup.observe(this, object : Observer<RewardInfo> {
            override fun onChanged(reward: RewardInfo) {
                // Shown in childFragmentManager; the callback receives this fragment and the
                // reward that was picked.
                PopupLauncher.show(
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 13),
                    childFragmentManager,
                    RewardPopupCallback(this@AudioFragment, reward)
                )
            }
        })
        mirorioViewModel().rewardDialogValue.observe(this, Observer { value ->
            val floatValue: Float = value
            // The dialog is always created with 5; the observed value goes only to
            // RewardDialogCallback.
            dialogHelper().showDialog(
                RewardDialog.newInstance(5),
                parentFragmentManager,
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 36),
                RewardDialogCallback(this, floatValue)
            )
        })
        // Unlike the reward dialog, the bonus dialog is built from the observed value itself.
        mirorioViewModel().bonusDialogValue.observe(this, Observer { value ->
            val floatValue: Float = value
            dialogHelper().showDialog(
                BonusDialog.newInstance(floatValue),
                parentFragmentManager,
                StringCipher.decode(byteArrayOf(), 177),
                BonusDialogCallback(this)
            )
        })
        // The prize dialog is also built from the observed value, with its own tag and callback.
        mirorioViewModel().prizeDialogValue.observe(this, Observer { value ->
            val floatValue: Float = value
            dialogHelper().showDialog(
                PrizeDialog.newInstance(floatValue),
                parentFragmentManager,
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 179),
                PrizeDialogCallback(this)
            )
        })
        (getBinding() as GameScratchFragmentMirorioBinding).content.autoSwitch.setOnCheckedChangeListener { _, isChecked ->
            autoScratch = isChecked
        }
        // Fixed to DEFAULT, so the when below always builds the animator class that matches its
        // ordinal.
        val style = AnimatorStyle.DEFAULT
        // Passed to the animator. Each LiveData it hands back is observed with this fragment as
        // lifecycle owner through AnimatorDataObserver, so the observation ends when the fragment
        // is destroyed.
        val observeData = object : (MutableLiveData<*>) -> Unit {
            override fun invoke(liveData: MutableLiveData<*>) {
                liveData.observe(this@AudioFragment, AnimatorDataObserver(this@AudioFragment))
            }
        }
        // Ordinals 0 to 3 map to the four animator classes; any other ordinal throws
        // NoWhenBranchMatchedException.
        val animator: AudioAnimator = when (style.ordinal) {
            0 -> FirstAudioAnimator(this, observeData)
            1 -> SecondAudioAnimator(this, observeData)
            2 -> ThirdAudioAnimator(this, observeData)
            3 -> FourthAudioAnimator(this, observeData)
            else -> throw NoWhenBranchMatchedException()
        }
        audioAnimator = animator
        (getBinding() as GameScratchFragmentMirorioBinding).content.scratchAnim.addAnimatorListener(animatorListener)
        val button: AppCompatImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        // throttleFirst lets only the first click in each one-second window through; a second tap
        // 300 ms later is dropped.
        val clicks = button.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        clicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                // Each accepted click builds a new request from RequestConfig and handles its
                // result on the main thread in RequestResultHandler.
                val request = RequestObservable(
                    RequestConfig(
                        StringCipher.decode(byteArrayOf(), 31),
                        oOOOoOo0.o0OoOOoO(byteArrayOf(), 138)
                    )
                ).observeOn(AndroidSchedulers.mainThread())
                request.subscribeBy(onNext = RequestResultHandler(this@AudioFragment))
            }
        })

        (getBinding() as GameScratchFragmentMirorioBinding).toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            // Back closes the whole hosting activity, not just this fragment.
            override fun onBackClick() {
                requireActivity().finish()
            }

            // Finishes the activity, then sends a local broadcast through the application context,
            // which stays valid after the activity finishes.
            override fun onActionClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(BaseApp.baseAppComponent.context())
                    .sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 236)))
            }
        })

        val view: View = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        // ScratchButtonLayoutListener receives this fragment and runs on every layout change of
        // the scratch button.
        view.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        val scratchButton: AppCompatImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        // setPressAnimation is given the fragment as well as the button.
        scratchButton.setPressAnimation(this)
        // By this point audioAnimator is set, so the first refresh animates from the initial 0.0
        // to the stored balance.
        refreshCoins()
    }

    /**
     * The base class gets the same activity-scoped view model that the layout binds to.
     */
    override fun getViewModel(): BaseViewModel = mirorioViewModel()

    companion object {

        // @JvmStatic makes this callable as a static method. It shows the coin icon if hidden,
        // then flies 4 coins on flyLayer from the icon to the toolbar content view, with
        // CoinFlyEndAction run afterwards.
        @JvmStatic
        fun startCoinFly(fragment: AudioFragment) {
            val coinIcon: View = (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.coinIcon
            if (coinIcon.visibility != View.VISIBLE) {
                coinIcon.visibility = View.VISIBLE
            }
            CoinFlyAnimator.flyCoins(
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).flyLayer,
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.coinIcon,
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).toolbar.getContentView(),
                4,
                CoinFlyEndAction(fragment)
            )
        }
    }

    override fun initData() {

    }

    /**
     * Reads the stored balance, animates the icon over 1000 ms from the old value to the new one,
     * and plays the gold sound.
     */
    fun refreshCoins() {
        val previous = lastCoins
        lastCoins = CoinRepository.getInstance().getCoins()
        val current = lastCoins
        val animator = audioAnimator
        if (animator != null) {
            val coinIcon: AppCompatImageView = (getBinding() as GameScratchFragmentMirorioBinding).content.coinIcon
            animator.animateValue(coinIcon, 1000L, previous, current)
        }

        val context: Context = requireContext()
        // The player is created once with the application context, which keeps no reference to the
        // activity, and is reused from GoldSoundPlayer. If MediaPlayer.create returns null, the
        // safe call below skips start().
        if (GoldSoundPlayer.mediaPlayer == null) {
            GoldSoundPlayer.mediaPlayer =
                MediaPlayer.create(context.applicationContext, com.core.common.R.raw.libcommon_gold)
        }
        GoldSoundPlayer.mediaPlayer?.start()
    }

    /**
     * With attachToRoot set to false, the parent only supplies layout parameters; null means no
     * DataBindingComponent is used.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        GameScratchFragmentMirorioBinding.inflate(inflater, group, false, null)

    override fun onResume() {
        super.onResume()
        // Reports the MIRORIO page to PageTracker on every resume, including returns from other
        // screens.
        PageTracker.enter(Page.MIRORIO)
    }

    /**
     * Creates the helper on first use; later calls return the same instance.
     */
    fun dialogHelper(): DialogHelper = dialogHelperLazy.value

    /**
     * Every call in this class goes through here, so all code uses the one activity-scoped
     * instance.
     */
    fun mirorioViewModel(): ScratchersViewModel = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
