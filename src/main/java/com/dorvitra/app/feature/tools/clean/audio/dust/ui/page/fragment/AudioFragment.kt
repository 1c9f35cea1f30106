/*
 * Drives a fragment screen built around one AudioPlayer, which is created lazily from the
 * fragment's context on the first call to resultEvent. createViewModel reuses or builds the
 * AudioViewModel under the default key, and observeEvents hands the player to the lifecycle.
 * bindData starts the Lottie views, attaches the click listeners, gives the player five UI
 * callbacks and may start it from a stored flag. onSetupContent attaches DustTabObserver, which
 * saves the chosen tab in selectedTab and restyles both tabs. updateRunningState restyles the
 * header, start button and status view for the running or idle state.
 */
package com.dorvitra.app.feature.tools.clean.audio.dust.ui.page.fragment

import O00ooo0O.o0O0oO0.o0OoOo00
import O00ooo0O.o0O0oO0.oOOoO0oO
import O00ooo0O.o0O0oO0.oo000o0o
import O00ooo0O.o0O0oO0.oo00Oo0o
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.basic.core.lib.data.storage.KvStore
import com.basic.core.lib.ui.theme.ThemeUtils
import app.cache.storage.EventBus
import com.dorvitra.app.R
import com.dorvitra.app.databinding.DustFragmentBinding
import com.dorvitra.app.feature.tools.clean.audio.dust.util.AudioPlayer
import app.lottie.animation.LottieHelper
import com.dorvitra.app.feature.tools.clean.audio.dust.viewmodel.AudioViewModel
import com.dorvitra.app.feature.tools.clean.audio.dust.viewmodel.ViewModelFactory
import app.ui.base.vm.BaseVmFragment
import app.ui.config.SlotLoader
import unnamed.TitleBarMode
import app.ui3.TitleBar

/**
 * ARouter registers this fragment under the path, so it can be opened by path string instead of by
 * class.
 */
@Route(path = "/new_tools/dust")
class AudioFragment : BaseVmFragment<DustFragmentBinding, AudioViewModel>() {

    /**
     * 创建 ViewModel 的实例。
     * 先按默认键从 ViewModelStore 中取出已有的 [AudioViewModel]，
     * 没有时由 [ViewModelFactory] 创建并存入，被替换的旧实例会被清理。
     */
    override fun createViewModel(): AudioViewModel {
        val factory = ViewModelFactory()
        val store: o0OoOo00 = viewModelStore
        // Local and anonymous classes have no canonical name, so they are rejected here before a
        // key can be built.
        val canonicalName = AudioViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // For example, the key is the prefix followed by the full class name, so every call from
        // this fragment reads and writes the same slot.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: oOOoO0oO? = store.oOOOoOo0[key]
        // An existing instance of the right type is kept, and the factory is only given it through
        // o0oo0o0 when it implements oo000o0o.oO0O0Oo_2.
        if (AudioViewModel::class.java.isInstance(model)) {
            if ((factory as Any) is oo000o0o.oO0O0Oo_2) {
                ((factory as Any) as oo000o0o.oO0O0Oo_2).o0oo0o0(model)
            }
        } else {
            // A factory that implements oo000o0o.oO0oOo0O is given the key as well as the class;
            // otherwise only the class is passed.
            model = if ((factory as Any) is oo000o0o.oO0oOo0O) {
                ((factory as Any) as oo000o0o.oO0oOo0O).oO0oOo0O(key, AudioViewModel::class.java)
            } else {
                factory.oOOOoOo0(AudioViewModel::class.java)
            }
            // put returns whatever was stored under the key before, and oO0O0Oo is called on it
            // only when that value is non-null.
            store.oOOOoOo0.put(key, model)?.oO0O0Oo()
        }
        // Both branches leave an AudioViewModel in model, so the cast matches the isInstance check
        // or the factory result.
        return model as AudioViewModel
    }

    /**
     * 获取 Fragment 布局的资源 ID。
     */
    override fun getLayoutId() = R.layout.dust_fragment

    /**
     * 把播放器注册到 Fragment 的 Lifecycle 中，并通过 [SlotLoader] 加载。
     */
    override fun observeEvents() {
        // This call reaches the lazy player, so the fragment must already be attached when it
        // runs.
        lifecycle.oOOOoOo0(resultEvent())
        val slot = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 95)
        SlotLoader.getInstance().loadSlot(slot)
    }

    /**
     * 绑定数据到视图。
     * 初始化按钮点击事件监听器、动画播放等。
     */
    override fun bindData() {
        binding.titleBar.setTitle(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 151))

        // 播放 Lottie 动画
        LottieHelper.playLooped(
            binding.lottieFirst,
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 223),
            -1
        )

        LottieHelper.playLooped(
            binding.lottieSecond,
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 32),
            -1
        )

        LottieHelper.myPlayToggle(
            binding.lottieSecond
        )

        LottieHelper.playLooped(
            binding.lottieThird,
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 59),
            0,
            NextClickListener(this)
        )

        // 初始化标题栏按钮点击事件监听器
        binding.titleBar.setOnRightClick(
            ShowHideClickListener(this),
            TitleBarMode.DEFAULT_MODE
        )

        binding.tabOneText.setOnClickListener(
            ReverseToggleClickListener(this)
        )

        binding.tabTwoText.setOnClickListener(
            ShowIntroAction(this)
        )

        binding.startButton.setOnClickListener(
            StartClickListener(this)
        )

        // The five callbacks share this binding and fragment, and they are assigned before the
        // stored flag below can start the player.
        val player = resultEvent()
        val fragmentAction = FragmentAction(binding, this)
        val progressUpdater = ProgressUpdater(binding)
        val introViews = IntroViews(binding)
        val startIfIdleAction = StartIfIdleAction(binding, this)
        val hintAnimationAction = HintAnimationAction(binding, this)
        player.fragmentAction = fragmentAction
        player.progressUpdater = progressUpdater
        player.startIfIdleAction = startIfIdleAction
        player.introViews = introViews
        player.hintAnimationAction = hintAnimationAction

        // 本地存储的开关为 true 时，直接准备并启动播放器
        if (KvStore.instance == null) {
            // An instance is created on demand with a null argument when none exists yet, so the
            // !! below finds a value.
            KvStore.instance = KvStore(null)
        }
        val store = KvStore.instance!!
        val value = store.get(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 241))
        // A missing value or one that is not a Boolean becomes null, and only a stored true starts
        // the player.
        val enabled = value as? Boolean
        if (enabled != null && enabled) {
            // prepare is called before start on the same lazily created player.
            resultEvent().prepare()
            resultEvent().start()
        }

    }

    /**
     * 设置 Fragment 内容时执行的操作。
     *
     * 在 Fragment 的 `onSetupContent` 方法中，首先调用父类的相关方法，
     * 然后观察 ViewModel 中选中项的 LiveData。
     *
     * [DustTabObserver] 选择项变化事件。
     */
    override fun onSetupContent() {
        super.onSetupContent()
        // DustTabObserver is given this fragment's binding, so the tab styling below always
        // targets this fragment's views.
        viewModel.selected.value.oOOO0oo(
            this,
            DustTabObserver<Int>(binding, this, this)
        )
    }

    /**
     * 当视图销毁时执行的操作。
     *
     * 在 Fragment 的 `onDestroyView` 方法中，停止第一个 Lottie 动画。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LottieHelper.stop(binding.lottieFirst)
    }

    override fun initData() {}

    /**
     * 获取延迟创建的播放器实例。
     */
    fun resultEvent(): AudioPlayer = isSwipeable.value

    /**
     * 根据选中项切换两个标签的背景和文字颜色。
     */
    class DustTabObserver<T>(
        val binding: DustFragmentBinding,
        val fragment: AudioFragment,
        fragment1: AudioFragment
    ) : oo00Oo0o<T> {

        override fun onChanged(o: T) {
            // The value must be an Int; any other type throws ClassCastException.
            val integer = o as Int
            EventBus.dispatch(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 222))
            // The tab index is stored before the views are restyled.
            fragment.selectedTab = integer

            // For example, 0 highlights tab one and gives tab two the normal shape and parsed
            // color, and 1 does the reverse. Any other value leaves both tabs in the normal style.
            binding.tabOneText.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (integer == INITIAL_STATE) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )

            binding.tabOneText.setTextColor(
                if (integer == INITIAL_STATE) {
                    Color.WHITE
                } else {
                    Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 186))
                }
            )

            binding.tabTwoText.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (integer == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )

            binding.tabTwoText.setTextColor(
                if (integer == 1) {
                    Color.WHITE
                } else {
                    Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 193))
                }
            )
        }
    }

    /**
     * 当前选中项的索引。
     *
     * 由 [DustTabObserver] 在选中项变化时更新，默认为 1。
     */
    var selectedTab = 1

    /**
     * Starts at INITIAL_STATE, the value that marks the first tab.
     */
    var currentPage = INITIAL_STATE

    var hasStarted = false

    /**
     * lazy is synchronized by default, so one AudioPlayer is built per fragment instance and every
     * resultEvent call returns it. Because requireContext throws IllegalStateException when the
     * fragment is detached, the first access must happen while it is attached.
     */
    val isSwipeable: Lazy<AudioPlayer> = lazy {
        val context = requireContext()
        AudioPlayer(
            context
        )
    }

    /**
     * 伴生对象，用于定义类级别的常量和方法。
     */
    companion object {
        /**
         * 第一个标签对应的选中值。
         */
        const val INITIAL_STATE = 0

        /**
         * 按运行状态切换顶部背景、开始按钮和状态视图的样式。
         */
        @JvmStatic
        fun updateRunningState(fragment: AudioFragment, binding: DustFragmentBinding, isRunning: Boolean) {
            val context = fragment.requireContext()
            val themeColor = ThemeUtils.getThemeColor(context)
            // When running, the header is white and the button uses the theme color; when idle,
            // the header takes the theme color and the button text uses it.
            binding.headerView.setBackgroundColor(if (isRunning) Color.WHITE else themeColor)
            binding.startButton.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (isRunning) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal
            )
            binding.startButton.setTextColor(if (isRunning) Color.WHITE else themeColor)
            // The tip text and the button label are set the same way in both states; only the
            // colors, the button background and the status view depend on isRunning.
            binding.tipText.text = ""
            binding.startButton.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 197)
            // The status view is GONE when idle, so it takes up no layout space.
            binding.statusView.visibility = if (isRunning) View.VISIBLE else View.GONE
        }
    }
}
