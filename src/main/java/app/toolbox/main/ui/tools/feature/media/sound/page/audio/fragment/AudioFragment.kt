/*
 * A routed screen that shows the device volume as a percentage, drives a Lottie frame to match it,
 * and lists audio items in a RecyclerView. initView binds the layout, sets up the title bar and
 * starts a volume animation from 0 to the current level. It then wires the adapter and listeners
 * and registers actionCallback with the lifecycle. animateVolume animates the frame and the
 * percent text together, and currentValue carries the last target so each new animation starts
 * there.
 */
package app.toolbox.main.ui.tools.feature.media.sound.page.audio.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import kotlin.math.roundToInt

import app.base.ui.view.fragment.binding.BaseFragment
import app.common.core.analytics.Analytics
import app.security.text.codec.StringDecoder
import app.binding2.ColorIds
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.LayoutIds
import app.toolbox.main.databinding.AudioBinding
import app.notify.adapter.AudioAdapter
import app.toolbox.main.ui.tools.feature.media.sound.control.ActionCallback
import app.request.model.Metric as AudioItem


/**
 * Registers this fragment with ARouter under this path so it can be opened by path.
 */
@Route(path = "/new_tools/audio")
class AudioFragment : BaseFragment() {

    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance exists.
         */
        init {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
        }
    }

    val adapter by lazy {
        AudioAdapter()
    }
    /**
     * Starts empty and is handed to the adapter as its list.
     */
    private val  items by lazy{
        arrayListOf<AudioItem>()
    }

    val actionCallback by lazy {
        ActionCallback(requireContext())
    }

    /**
     * Inflates with attachToRoot false and returns the AudioBinding that the later casts in this
     * class expect.
     */
    override fun isSwipeable(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<AudioBinding>(inflater, LayoutIds.audio_fragment, container, false, null)
    }

    override fun initView() {
        // Logs an analytics event each time the view is set up.
        Analytics.Companion.logEvent(StringDecoder.decode(byteArrayOf(), 218))
        // The cast throws ClassCastException if createCardConfig returns a different binding type.
        val binding = createCardConfig() as AudioBinding
        binding.lottieView.setAnimation(oOOOoOo0.o0OoOOoO(byteArrayOf(), 177))

        binding.titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 150), ColorIds.back )
            // 根视图背景色
            setBackColor(ColorIds.back)
            setBarBackground()
        }.setClickListeners(ChildHostFragment(this), {})

        // 以当前音量占最大音量的百分比作为初始值
        animateVolume(actionCallback.getCurrentVolume().toFloat().div(actionCallback.maxVolume).times(100).roundToInt())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@AudioFragment.adapter
        }
        adapter.setList(items)
        actionCallback.volumeListener = VolumeChangeListener(this)
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        adapter.setOnItemChildClickListener(AudioItemListener(this))
        // The observer is added last, after volumeListener is set.
        lifecycle.addObserver(actionCallback)
    }
    /**
     * Holds the most recently started animator.
     */
    var animator: Animator? = null
    /**
     * A percentage from 0 to 100 where the last animation ended; it starts at 0, so the first
     * animation rises from zero.
     */
    var currentValue = 0
    fun animateVolume(targetValue: Int) {
        // 将接近 20、60、80 的值归整到这些值
        val adjustedTargetValue = when (targetValue) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> targetValue
        }

        // 设置动画的总帧数
        val totalFrames = (createCardConfig() as AudioBinding).lottieView.maxFrame.takeIf { it != 0f } ?: 71f
        // 创建动画，从当前值到目标值
        val animatorobj = ValueAnimator.ofInt(currentValue, adjustedTargetValue).apply {
            // For example, a target of 19 snaps to 20; with 71 frames, a value of 20 shows frame
            // round(71 × 0.2) = 14.
            duration = 500 // 动画持续时间为500毫秒
            // 添加动画进度变化的监听器
            addUpdateListener { animation: ValueAnimator ->
                // 获取当前动画的整数值
                val intValue = animation.animatedValue as Int
                // 计算要显示的帧的索引
                val value = (totalFrames * (intValue/100.toFloat()) ).roundToInt()
                (createCardConfig() as AudioBinding).lottieView.frame = value
                (createCardConfig() as AudioBinding).percentText.text = intValue.toString() + "%"
            }
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }
                override fun onAnimationEnd(p0: Animator) {
                    // Lets the next call animate from this value instead of from 0.
                    currentValue = adjustedTargetValue // 更新当前值
                }
                override fun onAnimationCancel(p0: Animator) {

                }
                override fun onAnimationRepeat(p0: Animator) {

                }
            })
        }
        // The reference is stored before start.
        animator = animatorobj
        animatorobj.start()
    }
    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Empty; all setup happens in initView.
     */
    override fun initData() {}
}
