/*
 * Shows a result popup: when it first becomes visible it logs an event, starts an auto-close
 * timer, plays a Lottie animation and fills two text views from the current popup info. Event
 * name, delay and texts all come from a view model scoped to the host activity, so they reflect
 * state set by other screens of that activity.
 */
package app.popup.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseFragment
import app.common.crypto.StringDecoder
import app.core.func.callback.ResultCallback as ProgressListener
import app.ad.delay.PopupScenesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.cache.storage.EventBus as FirebaseLogger
import app.popup.scenes.result.FragmentScenesResultBinding

class PopupScenesResultFragment : BaseFragment() {
    // Called with this fragment once the auto-close delay has passed
    var autoClose: ProgressListener<Fragment, Boolean>? = null
    /**
     * Resolved against requireActivity() on first access, so it needs the fragment attached, and
     * every fragment in the same activity gets this same instance.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup): ViewDataBinding {
        val binding = FragmentScenesResultBinding.inflate(inflater, group, false)
        return binding
    }

    override fun onFirstVisible() {
        FirebaseLogger.dispatch(
            viewModel.state.eventName,
            mapOf(
                StringDecoder.decode(byteArrayOf(), 24) to
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 245)
            )
        )
        // delay takes milliseconds, so autoCloseSeconds of 3 waits 3000 ms; lifecycleScope cancels
        // the wait if the fragment is destroyed first, and then the callback never runs.
        lifecycleScope.launch {
            //自动关闭
            delay(viewModel.state.autoCloseSeconds * 1000L)
            autoClose?.invoke(this@PopupScenesResultFragment, true)
            // Clearing the listener after invoking it means one assignment triggers at most one
            // auto-close.
            autoClose = null
        }
        (binding() as FragmentScenesResultBinding).lottieView.apply {
           //设置动画文件夹路径
         setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 22))
            //设置动画名称
            setAnimation(StringDecoder.decode(byteArrayOf(), 94))
            playAnimation()
        }
        viewModel.popupInfo.current().let { info ->
            (binding() as FragmentScenesResultBinding).tvUnit.text = info.unit
            (binding() as FragmentScenesResultBinding).tvTooltip.text = info.tooltip
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initView() {

    }

    companion object {
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (68 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
