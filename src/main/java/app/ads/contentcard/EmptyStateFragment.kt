/*
 * Builds an empty-state screen with a Lottie animation, a pulsing action label, a settings popup
 * on an icon, observation of BatteryMonitor.state, and a slot container filled by SlotLoader. The
 * animation request string and the slot id are rebuilt at runtime by a backward XOR pass over a
 * byte array, while other strings come from StringCipher or oOOOoOo0. Setup is spread across
 * initData, onViewCreated and onActivityCreated. The LiveData observer and the pulse observer are
 * tied to viewLifecycleOwner, so they follow the view's lifetime rather than the fragment's.
 */
package app.ads.contentcard

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import io.reactivex.rxjava3.kotlin.subscribeBy

import app.ui.host.impl.HostFactory
import app.ui.config.SlotLoader
import app.battery.BatteryMonitor
import com.app.main.R
import ui.task.databinding.EmptyStateBinding
import app.reader.library.tracking.TrackerKt
import com.app.main.ui.screen.content.widget.popup.CardConfig
import app.widget.clock.feature.time.ClockWidget
import com.base.core.anim.lottie.LottieLoader
import com.base.core.anim.lottie.LottieRequest
import com.base.core.ui.fragment.binding.BaseFragment
import com.common.util.android.extensions.ktx.addLifecycleObserver
import com.common.util.android.extensions.ktx.lazyInit
import com.effects.pulse.AnalyticsHelper
import com.guard.text.codec.strings.StringCipher
import com.kit.lifecycle.SimpleLifecycleObserver

class EmptyStateFragment : BaseFragment<EmptyStateBinding>() {
    
    /**
     * The ViewModel comes from the activity's ViewModelProvider, so every fragment of the same
     * activity shares one ClockWidget, and the first read needs the fragment to be attached.
     */
    private val viewModel: ClockWidget by lazyInit {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }
    
    override fun initData() {
        // Decode the embedded string
        val bytes = byteArrayOf()
        // The loop walks from the last byte down to index 1, so each byte is XORed with its
        // predecessor while that predecessor is still in its stored form. With stored bytes a, b,
        // c, it yields c xor b, then b xor a.
        var index = 19
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed constant instead, and only after
        // the loop has used its stored value.
        bytes[0] = (bytes[0].toInt() xor 178).toByte()
        val decoded = String(bytes, Charsets.UTF_8)
        
        // Load the animation and show it
        val request = LottieRequest(decoded, "")
        val compositions = LottieLoader(request).load(host.value.provide())
        // The composition is set on lottieView when the stream emits, not during initData.
        compositions.subscribeBy { composition ->
            binding().lottieView.setComposition(composition)
        }
    }
    
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EmptyStateBinding {
        // Passing false leaves attaching to the fragment machinery, and parent only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.ec__layout_empty_screen, parent, false)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Track an event
        TrackerKt.trackName(oOOOoOo0.o0OoOOoO(byteArrayOf(), 32))
        
        // Setup settings button
        val settingsButton = binding().ivSettings
        // Deferring with post runs the popup setup after the current pass on the view's message
        // queue, and the context check skips it if the fragment has detached by then.
        settingsButton.post {
            val target = settingsButton
            
            if (target != null && context != null) {
                val popupConfig = CardConfig()
                popupConfig.isDismissable = false
                popupConfig.context = requireContext()
                popupConfig.parent = null
                popupConfig.layoutRes = R.layout.cs__popupwindow_settings
                popupConfig.visible = true
                popupConfig.dismissListener = PopupDismissListener(this)
                popupConfig.imageView = PopupAnchor(target)
                
                // The popup is built once here, and the click listener receives this already-built
                // config with the anchor.
                popupConfig.build()
                
                target.setOnClickListener(ActionCallback(popupConfig, target))
            }
        }
        
        // Bind ViewModel
        binding().setViewModel(viewModel)
        
        // Observe monitor state
        BatteryMonitor.state.observe(viewLifecycleOwner, ProgressObserver(this))
        
        // Setup pulse animation
        val pulseAnimation = AnalyticsHelper()
        // The duration is set before the resume observer can call start.
        pulseAnimation.duration = 2800L
        
        val lifecycle = viewLifecycleOwner.lifecycle
        addLifecycleObserver(lifecycle, object : SimpleLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) { }
            // This runs on every resume, so the pulse restarts each time the screen returns to the
            // foreground.
            override fun onResume(owner: LifecycleOwner) {
                pulseAnimation.start(binding().tvAction)
            }
            override fun onPause(owner: LifecycleOwner) { }
            override fun onStart(owner: LifecycleOwner) { }
            override fun onStop(owner: LifecycleOwner) { }
            override fun onDestroy(owner: LifecycleOwner) {
                // The animator is nullable, so this cancel does nothing if start never ran.
                pulseAnimation.animator?.cancel()
            }
        })
        
        // Load into the slot container
        val slotLoader = SlotLoader.instance
        val bytes = byteArrayOf()
        // This uses the same backward XOR pass as initData, here over 12 bytes with 38 for the
        // first byte.
        var index = 11
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 38).toByte()
        val decoded = String(bytes, Charsets.UTF_8)
        val container = binding().adContainer
        // The loader gets the fragment itself as lifecycle owner, not viewLifecycleOwner as the
        // observers above use.
        slotLoader.loadWithListeners(
            adUnitId = decoded,
            adContainer = HostFactory.create(container),
            lifecycleOwner = this,
            cta = FinishListener(),
            callback = ActivityClickListener(this)
        )
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The action label's text is decoded when the view is created, before onActivityCreated
        // starts its pulse.
        binding().tvAction.text = StringCipher.decode(byteArrayOf(), 4)
    }
    
    override fun initView() { }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object {
        /**
         * A companion initializer runs when the class is first loaded, before any instance exists,
         * and its result is discarded.
         */
        init {
            // Runs the string cipher once when the class loads
            StringCipher.decode(byteArrayOf(), 32)
        }
    }
}
