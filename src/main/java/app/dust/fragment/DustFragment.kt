package app.dust.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dust.viewmodel.PlayerViewModel
import app.lottie.animation.LottieHelper
import app.ui.base.vm.BaseVmFragment
import app.ui.databinding.DustBinding
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route

/** Speaker-dust cleaner page: plays the cleaning tone for one run (start, pause/resume tabs, skip), shows its progress. */
@Route(path = "/new_tools/dust")
class DustFragment : BaseVmFragment<PlayerViewModel, DustBinding>() {

    /** 0 while the intro shows, 1 once the run has begun. */
    @JvmField
    var pageIndex = INITIAL_INDEX

    /** 1 while the tone plays, 0 while paused. */
    @JvmField
    var playState = 0

    /** Set when the run has ended; no new run starts then. */
    @JvmField
    var started = false

    private val player = lazy { DustPlayer() }

    fun presenter(): DustPlayer = player.value

    override fun createViewModel(): PlayerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.dust_fragment_player

    override fun onSetupContent() {
        viewModel.playStateLive.value.observe(viewLifecycleOwner, Observer { state ->
            binding.playTab.isSelected = state == 1
            binding.pauseTab.isSelected = state == 0
        })
    }

    override fun bindData() {
        binding.backView.setOnClickListener { FinishActivityAction(this).invoke() }
        binding.playTab.setOnClickListener(ShowHideClickListener(this))
        binding.pauseTab.setOnClickListener(ReverseToggleClickListener(this))
        binding.nextButton.setOnClickListener(NextClickListener(this))
        binding.startButton.setOnClickListener { StartIfIdleAction(binding.intro, this).invoke() }
        val player = presenter()
        player.onProgress = ProgressUpdater(binding.intro)
        player.onPaused = ResetViewsAction(binding.intro)
        val done = ActivityClickListener(binding, this)
        val result = ShowIntroAction(binding.intro, this)
        val link = ActivityStateHolder(this)
        player.onFinished = {
            done.invoke()
            result.invoke()
            link.invoke()
        }
        lifecycle.addObserver(player)
        updateState(binding, true)
    }

    /** Shows the start button while a run can still be started. */
    fun updateState(binding: DustBinding, startable: Boolean) {
        binding.startButton.visibility = if (startable) View.VISIBLE else View.GONE
        binding.startButton.isEnabled = startable
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** Opens the run page and, with [play], starts the tone, unless a run is already going. */
        @JvmStatic
        fun startIfIdle(fragment: DustFragment, binding: IntroViews, play: Boolean) {
            val player = fragment.presenter()
            if (player.running) return
            fragment.pageIndex = 1
            fragment.updateState(fragment.binding, false)
            binding.statusText.visibility = View.VISIBLE
            binding.lottieView.visibility = View.VISIBLE
            LottieHelper.toggle(binding.lottieView)
            if (play) {
                player.start()
                fragment.playState = 1
                fragment.viewModel.playStateLive.value.value = 1
            }
        }
    }
}
